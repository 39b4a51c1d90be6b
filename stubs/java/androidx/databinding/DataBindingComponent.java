/*
 * Stand-in for the androidx.databinding.DataBindingComponent interface that the data-binding build generates:
 * the app declares no instance binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
