package androidx.databinding;

/**
 * What the data-binding compiler writes when no layout names an instance binding adapter: an
 * empty component.
 */
public interface DataBindingComponent {
}
