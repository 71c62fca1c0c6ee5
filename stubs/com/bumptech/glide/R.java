// Stand-in for Glide's resource class (R, not in the published jar): the view-tag key under which Glide's view targets keep their request (an id in a type slot aapt never uses).
package com.bumptech.glide;

public final class R {
    public static final class id {
        public static int glide_custom_view_target_tag = 0x7fff0001;
    }
}
