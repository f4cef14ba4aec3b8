// Stand-in for the data binding compiler's DataBindingComponent (not served by any registry): no binding adapter instances are needed.
package androidx.databinding;

public interface DataBindingComponent {
}
