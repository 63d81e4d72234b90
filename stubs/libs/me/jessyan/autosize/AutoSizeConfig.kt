// Stand-in for me.jessyan:autosize, which the registry does not serve. It only keeps the flags
// the app sets; nothing is rescaled.
package me.jessyan.autosize

class AutoSizeConfig private constructor() {
    private var log = false
    private var excludeFontScale = false
    val unitsManager = UnitsManager()

    fun setLog(log: Boolean): AutoSizeConfig {
        this.log = log
        return this
    }

    fun setExcludeFontScale(exclude: Boolean): AutoSizeConfig {
        excludeFontScale = exclude
        return this
    }

    class UnitsManager {
        private var dp = false
        private var sp = false

        fun setSupportDP(support: Boolean): UnitsManager {
            dp = support
            return this
        }

        fun setSupportSP(support: Boolean): UnitsManager {
            sp = support
            return this
        }
    }

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance(): AutoSizeConfig = instance
    }
}
