/*
 * Contract for reading and writing the persisted day-theme flag.
 */
package dot7.radiounion.utils.preferences

interface IUserPref {
    var dayTheme: Boolean
}
