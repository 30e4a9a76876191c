/*
 * Float callback that discards its value; it is SurveyCard's default onRating.
 */
package app.survey

internal object IgnoreFloat : (Float) -> Unit {
    override fun invoke(p1: Float) {}
}
