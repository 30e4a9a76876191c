package app.feedback.prefs

/** The names AppComponent binds the "user_rating.preferences" and "survey.preferences" DataStores with. */
typealias FeedbackDataStoreFile = UserRatingPreferencesProvider
typealias SurveyDataStoreFile = SurveyPreferencesProvider

@JvmField
val FeedbackCorruptionFallback: UserRatingStateMapper = UserRatingStateMapper.INSTANCE

@JvmField
val SurveyCorruptionFallback: SurveyStateMapper = SurveyStateMapper.INSTANCE
