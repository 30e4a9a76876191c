package app.survey.api

/** The survey host's Retrofit service as AppComponent.surveyService() creates it; no call of the app uses a request of it. */
interface SurveyService
