/*
 * Maps each requestable parameter to its field name string, for example PRICE to "price".
 */
package ch.quaravik.mobile.searchparameters.filterparameters

object ParameterNames {

    enum class ParamToRequest(val fieldName: String) {
        PRICE("price"),
        ROOMS("rooms"),
        SURFACE("surface")
    }
}
