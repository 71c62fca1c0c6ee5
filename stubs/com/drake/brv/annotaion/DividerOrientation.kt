// Stand-in for drake BRV (divider orientation): VERTICAL for a vertical list, HORIZONTAL for a horizontal one, GRID for both axes.
package com.drake.brv.annotaion

enum class DividerOrientation { VERTICAL, HORIZONTAL, GRID }
