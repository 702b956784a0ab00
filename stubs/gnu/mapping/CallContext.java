// Stand-in for Kawa's gnu.mapping.CallContext.
package gnu.mapping;

/**
 * A bare field holder, unlike Kawa's fuller class.
 */
public class CallContext {
    public Object value1, value2, value3, value4, proc;
    public int pc;
}
