/*
 * No-argument callback that does nothing; it is SurveyCard's default onShown.
 */
package app.survey

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
