// Stand-in for Kawa's call state: what match1 keeps for the call.
package gnu.mapping;

public class CallContext {
    public Object value1;
    public Object proc;
    public int pc;
}
