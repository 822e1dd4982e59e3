// Stand-in for Firebase Common: a component factory.
package provider;

import androidx.appcompat.widget.g4_2;

public interface InfoProvider {
    Object provide(g4_2 container);
}
