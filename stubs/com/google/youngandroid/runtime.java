// Stand-in for App Inventor's YAIL runtime.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.Method;

public class runtime {
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

    public static Object setAndCoerceProperty$Ex(String component, String property, Object value) {
        Object target = Form.getActiveForm().lookupInFormEnvironment(Symbol.valueOf(component));
        try {
            // Passes the value uncoerced, unlike App Inventor's runtime, which coerces it to the
            // property's type.
            for (Method setter : target.getClass().getMethods()) {
                if (setter.getName().equals(property) && setter.getParameterCount() == 1) {
                    setter.invoke(target, value);
                    return Values.empty;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException(property);
    }
}
