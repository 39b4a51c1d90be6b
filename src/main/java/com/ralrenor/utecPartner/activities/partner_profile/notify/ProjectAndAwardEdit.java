/*
 * Immutable value that holds one list position and is compared by that position alone. Because
 * equals and hashCode both use only the position, two instances with the same position are
 * interchangeable as keys or events. toString passes the class label, the position and a closing
 * parenthesis to AppHelpers builders.
 */
package com.ralrenor.utecPartner.activities.partner_profile.notify;

import com.android.tools.r8.AppHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProjectAndAwardEdit {
    public final int position;

    public ProjectAndAwardEdit(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProjectAndAwardEdit)) {
            return false;
        } else {
            ProjectAndAwardEdit edit = (ProjectAndAwardEdit)other;
            return this.position == edit.position;
        }
    }

    @Override
    public int hashCode() {
        // Returning the position makes equal instances hash alike.
        return this.position;
    }

    @Override
    @NotNull
    public String toString() {
        return AppHelpers.appendIntAndCharToBuilder(AppHelpers.createStringBuilder("ProjectAndAwardEdit(position="), this.position, ')');
    }
}
