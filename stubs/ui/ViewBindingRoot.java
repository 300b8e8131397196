// Stand-in: androidx.viewbinding.ViewBinding under a placeholder name (a binding's root view).
package ui;

public interface ViewBindingRoot extends androidx.viewbinding.ViewBinding {
}
