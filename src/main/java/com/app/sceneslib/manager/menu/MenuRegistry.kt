/*
 * Keeps menus in one shared MenuManager, keyed by menu type; each MenuInfo pairs a type with a
 * Menu's name and description.
 */
package com.app.sceneslib.manager.menu

import android.util.Log

/** The menus known to the app, found by menu type. */
object MenuRegistry {

    class Menu(private val name: CharSequence, private val description: CharSequence) {
        fun getName(): CharSequence = name

        fun getDescription(): CharSequence = description

        fun reportExposure() {
            Log.i("Menu", "menu_exposure name=$name")
        }
    }

    class MenuInfo(val type: Int, val menu: Menu)

    class MenuManager {
        private val infos = LinkedHashMap<Int, MenuInfo>()

        fun register(info: MenuInfo) {
            // Registering a type that is already present replaces its info but keeps that type's
            // first insertion position.
            infos[info.type] = info
        }

        /**
         * Gives null for a type never registered.
         */
        fun findMenuInfo(type: Int): MenuInfo? = infos[type]

        companion object {
            val instance = MenuManager()
        }
    }
}
