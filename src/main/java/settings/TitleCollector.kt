/*
 * Turns each preferences snapshot into the display title for a downstream collector.
 */
package settings

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import app.R

class TitleCollector(
    private val collector: FlowCollector<String>,
    private val context: Context
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Falls back to the default-title string resource when no title has been saved.
        val title = value[titleKey] ?: context.getString(R.string.default_title)
        collector.emit(title)
    }

}
