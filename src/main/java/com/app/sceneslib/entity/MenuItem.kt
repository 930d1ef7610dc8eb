package com.app.sceneslib.entity

/** A home menu entry: its menu type (see MenuRegistry) and icon address. */
class MenuItem(val type: Int, val icon: String?)
