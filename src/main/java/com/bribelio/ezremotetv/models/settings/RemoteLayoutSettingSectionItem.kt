package com.bribelio.ezremotetv.models.settings

sealed class RemoteLayoutSettingSectionItem {
    companion object {
        /**
         * View type ids for a list adapter; each subclass maps to one, Header to 0 and
         * NavigationItem to 1.
         */
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_NAVIGATION_ITEM = 1
    }

    /** Header of the list item, containing the title of the section */
    data class Header (val title: String) : RemoteLayoutSettingSectionItem()

    /** List item holding a direction control type and whether it is selected */
    data class NavigationItem (val item: DirectionControlType, val isSelected: Boolean) : RemoteLayoutSettingSectionItem()
}
