/*
 * Stand-in for the R class of androidx.databinding:databinding-runtime (served in no version): the key under
 * which a binding is kept on its root view, the app's id resource dataBinding (this library's ids are the app's,
 * as the build gives the served libraries' R classes).
 */
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static final int dataBinding = com.ralrenor.utecPartner.R.id.dataBinding;
    }
}
