// Stand-in for Firebase Common: ComponentRegistrarProcessor, rewrites a registrar's components before they are used.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List<ComponentSpec> wrapComponents(ComponentRegistrar registrar);
}
