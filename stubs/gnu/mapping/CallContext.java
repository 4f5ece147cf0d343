// Stands for Kawa's gnu.mapping.CallContext: where a matchN form leaves the procedure it accepted,
// the arguments it checked (value1 to value4) and how many of them it filled (pc).
package gnu.mapping;

public class CallContext
{
  public gnu.expr.ModuleMethod proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
}
