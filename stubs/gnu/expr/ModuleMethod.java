// Stand-in for Kawa's procedure of a module, picked out by its selector.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleMethod {
    final ModuleBody module;
    public final int selector;

    /**
     * Name and numArgs are ignored here, while Kawa's ModuleMethod keeps both.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
    }

    /** Calls the module with the argument that its match1 kept. */
    public Object apply1(Object arg) throws Throwable {
        CallContext callContext = new CallContext();
        if (module.match1(this, arg, callContext) != 0) {
            throw new IllegalArgumentException("Method " + selector + " refuses " + arg);
        }
        return module.apply1(this, callContext.value1);
    }
}
