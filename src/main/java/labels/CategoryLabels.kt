package labels

import android.content.Context
import app.search5.SearchTagTranslations

/** The translated label of a property category (type or sub type). */
object CategoryLabels {
    fun label(context: Context, category: String?): String =
        if (category == null) "" else SearchTagTranslations.translate(context, category)
}
