// Stand-in for Kawa's gnu.expr.ModuleMethod.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final String name;

    public ModuleMethod(ModuleBody module, int selector, Object name) {
        this.module = module;
        this.selector = selector;
        this.name = String.valueOf(name);
    }

    public Object applyN(Object... args) throws Throwable {
        CallContext context = new CallContext();
        int code = -1;
        // Only 0, 1, 2 or 4 arguments are dispatched here; other counts throw
        // IllegalArgumentException, whereas Kawa hands any arity to ModuleBody.
        switch (args.length) {
            case 0: code = module.match0(this, context); break;
            case 1: code = module.match1(this, args[0], context); break;
            case 2: code = module.match2(this, args[0], args[1], context); break;
            case 4: code = module.match4(this, args[0], args[1], args[2], args[3], context); break;
        }
        int bad = code + 786432;
        if (bad > 0 && bad <= args.length) {
            throw new WrongType(null, name, bad, args[bad - 1]);
        }
        if (code != 0) {
            throw new IllegalArgumentException("wrong number of arguments to " + name);
        }
        switch (context.pc) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, context.value1);
            case 2: return module.apply2(this, context.value1, context.value2);
            default: return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
        }
    }
}
