// Stands for Kawa's gnu.expr.ModuleBody (the older calling convention): a module whose procedures
// are told apart by selector. A subclass overrides the applyN and matchN forms it serves.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  // Kawa's mismatch code for a call with a wrong number of arguments, ored with that number.
  static final int NO_MATCH_WRONG_COUNT = 0xfff10000;

  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw wrongCount(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    throw wrongCount(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw wrongCount(method, 2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw wrongCount(method, 4);
  }

  public int match0(ModuleMethod method, CallContext context)
  {
    return NO_MATCH_WRONG_COUNT;
  }

  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    return NO_MATCH_WRONG_COUNT | 1;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    return NO_MATCH_WRONG_COUNT | 2;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    return NO_MATCH_WRONG_COUNT | 4;
  }

  static IllegalArgumentException wrongCount(ModuleMethod method, int count)
  {
    return new IllegalArgumentException("procedure " + method.selector + " takes no " + count + " arguments");
  }
}
