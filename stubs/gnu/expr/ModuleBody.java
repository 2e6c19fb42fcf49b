// Stand-in for Kawa's compiled module: the calls that its methods refuse unless a module takes them.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        throw new UnsupportedOperationException("No method " + moduleMethod.selector + " in " + this);
    }

    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        return -1;
    }
}
