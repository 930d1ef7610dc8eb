package com.app.sceneslib.entity

/** A secondary (business) menu entry: its menu type (see MenuRegistry) and icon address. */
class MenuBusinessItem(val type: Int, val icon: String?)
