/*
 * Static lookups for build-specific values: whether this is a teacher build, which here is always
 * false, and the drawable ids of the shared back, people, arrow, arrow-up, arrow-down and
 * add-image icons from this module's R class.
 */
package com.zaltano.acc369common.global;

import com.zaltano.acc369common.R;

/** What differs between the student and teacher builds. */
public class BuildConfigProxy {
    public static boolean isTeacher() {
        return false;
    }

    public static int getIconBack() {
        return R.drawable.icon_back;
    }

    public static int getIconPeople() {
        return R.drawable.icon_people;
    }

    public static int getIconArrow() {
        return R.drawable.icon_arrow;
    }

    public static int getIconArrowUp() {
        return R.drawable.icon_arrow_up;
    }

    public static int getIconArrowDown() {
        return R.drawable.icon_arrow_down;
    }

    public static int getIconAddImg() {
        return R.drawable.icon_add_img;
    }
}
