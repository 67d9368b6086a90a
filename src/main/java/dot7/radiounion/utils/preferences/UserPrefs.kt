/*
 * Stores the day-theme flag in a private SharedPreferences file, using the Context that Dagger
 * injects.
 */
package dot7.radiounion.utils.preferences

import android.content.Context
import javax.inject.Inject

class UserPrefs @Inject constructor(private val context: Context) : IUserPref {
    private val prefs = context.applicationContext.getSharedPreferences(USER_PREFS_FILE_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val USER_PREFS_FILE_NAME = "user_prefs"
        private const val USER_THEME = "user_theme_prefs"
    }

    /**
     * Reads default to true (day theme) until a value has been saved.
     */
    override var dayTheme: Boolean
        set(dayTheme) {
            val editor = prefs.edit()
            editor.putBoolean(USER_THEME, dayTheme)
            // commit() writes synchronously, so the value is on disk when the setter returns.
            editor.commit()
        }
        get() = prefs.getBoolean(USER_THEME, true)
}
