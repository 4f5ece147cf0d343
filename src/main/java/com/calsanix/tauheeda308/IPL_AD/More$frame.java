/*
 * Dispatches calls to the More form's Kawa module procedures by the integer selector that each
 * ModuleMethod carries. For a given argument count, a matchN method checks the arguments for that
 * selector, stores them in the CallContext and returns 0. The matching applyN method then casts
 * them and calls either a static More.lambdaN or an instance method on the $main field. Selectors
 * that a method does not list are passed to the ModuleBody defaults. Zero-argument selectors 15 to
 * 71 cover definition, initialization, back-press, button clicks and interstitial ad-loaded
 * handlers, and selectors 1 to 14 cover form-environment, event, component and error helpers.
 */
package com.calsanix.tauheeda308.IPL_AD;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes the module procedures of the More form to their implementations by selector.
 */
public class More$frame extends ModuleBody
{
  /**
   * Every instance-backed case dereferences this field, so it must hold the More instance before
   * any apply runs, or those selectors throw NullPointerException.
   */
  More $main;
  /**
   * Runs the zero-argument procedures. Cases that call More.lambdaN are static and never touch
   * $main. Cases 16, 18, 19, the Click cases and the AdLoaded cases go through the instance. Case
   * 16 returns Values.empty because $define's own result is not handed back to the caller.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 15:
      return More.lambda2();
    case 16:
      this.$main.$define();
      return Values.empty;
    case 17:
      return More.lambda3();
    case 18:
      return this.$main.More$Initialize();
    case 19:
      return this.$main.More$BackPressed();
    case 20:
      return More.lambda4();
    case 21:
      return More.lambda5();
    case 22:
      return More.lambda6();
    case 23:
      return More.lambda7();
    case 24:
      return More.lambda8();
    case 25:
      return More.lambda9();
    case 26:
      return this.$main.Button1$Click();
    case 27:
      return More.lambda10();
    case 28:
      return More.lambda11();
    case 29:
      return More.lambda12();
    case 30:
      return More.lambda13();
    case 31:
      return More.lambda14();
    case 32:
      return More.lambda15();
    case 33:
      return this.$main.Button2$Click();
    case 34:
      return More.lambda16();
    case 35:
      return More.lambda17();
    case 36:
      return More.lambda18();
    case 37:
      return More.lambda19();
    case 38:
      return More.lambda20();
    case 39:
      return More.lambda21();
    case 40:
      return this.$main.Button3$Click();
    case 41:
      return More.lambda22();
    case 42:
      return More.lambda23();
    case 43:
      return More.lambda24();
    case 44:
      return More.lambda25();
    case 45:
      return More.lambda26();
    case 46:
      return More.lambda27();
    case 47:
      return this.$main.Button4$Click();
    case 48:
      return More.lambda28();
    case 49:
      return More.lambda29();
    case 50:
      return this.$main.AdMobInterstitial1$AdLoaded();
    case 51:
      return More.lambda30();
    case 52:
      return More.lambda31();
    case 53:
      return this.$main.AdMobInterstitial2$AdLoaded();
    case 54:
      return More.lambda32();
    case 55:
      return More.lambda33();
    case 56:
      return this.$main.AdMobInterstitial3$AdLoaded();
    case 57:
      return More.lambda34();
    case 58:
      return More.lambda35();
    case 59:
      return this.$main.AdMobInterstitial4$AdLoaded();
    case 60:
      return More.lambda36();
    case 61:
      return More.lambda37();
    case 62:
      return this.$main.AdMobInterstitial5$AdLoaded();
    case 63:
      return More.lambda38();
    case 64:
      return More.lambda39();
    case 65:
      return this.$main.AdMobInterstitial6$AdLoaded();
    case 66:
      return More.lambda40();
    case 67:
      return More.lambda41();
    case 68:
      return this.$main.AdMobInterstitial7$AdLoaded();
    case 69:
      return More.lambda42();
    case 70:
      return More.lambda43();
    case 71:
    }
    // Every other listed case returns inside the switch, and case 71 has an empty body, so only
    // selector 71 falls out to here and runs AdMobInterstitial8$AdLoaded.
    return this.$main.AdMobInterstitial8$AdLoaded();
  }
  
  /**
   * Runs the one-argument procedures. Selector 3 also appears in apply2, so
   * lookup-in-form-environment accepts one or two arguments and calls the overload with the
   * matching parameter count. Cases whose procedure returns nothing answer Values.empty.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply1(method, arg);
    case 1: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 3: 
    {
      try
      {
        return this.$main.lookupInFormEnvironment((Symbol)arg);
      }
      catch (ClassCastException e)
      {
        // A non-Symbol argument is turned into WrongType with the procedure name and position 1,
        // so the error names the Scheme procedure rather than showing a bare cast failure.
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
    }
    case 5: 
    {
      try
      {
        // The boolean result is boxed as Boolean.TRUE or Boolean.FALSE because apply methods must
        // return an Object.
        return this.$main.isBoundInFormEnvironment((Symbol)arg) ? Boolean.TRUE : Boolean.FALSE;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
    }
    case 10: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11: 
      this.$main.sendError(arg);
      return Values.empty;
    case 12:
    }
    // Only selector 12 reaches this line, because it is the sole case with an empty body; it
    // passes its argument unchecked to processException.
    this.$main.processException(arg);
    return Values.empty;
  }
  
  /**
   * Runs the two-argument procedures. Cases 2, 3 and 6 cast the first argument to Symbol and
   * report a failure at position 1. Cases 7, 9 and 14 pass both arguments through uncast, and the
   * second argument is never checked in any case.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 2: 
    {
      try
      {
        this.$main.addToFormEnvironment((Symbol)arg1, arg2);
        return Values.empty;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
    }
    case 3: 
    {
      try
      {
        return this.$main.lookupInFormEnvironment((Symbol)arg1, arg2);
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
    }
    case 6: 
    {
      try
      {
        this.$main.addToGlobalVarEnvironment((Symbol)arg1, arg2);
        return Values.empty;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
    }
    case 7: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 14:
    }
    // Reached only by selector 14, which falls out of the switch and returns whatever
    // lookupHandler gives for the two arguments.
    return this.$main.lookupHandler(arg1, arg2);
  }
  
  /**
   * Runs the four-argument procedures. Selector 8 forwards all four arguments to addToComponents
   * unchecked, while selector 13 falls out of the switch into the typed dispatchEvent path below.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 8: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13:
    }
    // Each argument is cast in its own try so that WrongType names the exact failing position from
    // 1 to 4. For example, a Component, a String and then a number as the event name fails at
    // position 3.
    Component component;
    try
    {
      component = (Component)arg1;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 1, arg1);
    }
    String componentName;
    try
    {
      componentName = (String)arg2;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 2, arg2);
    }
    String eventName;
    try
    {
      eventName = (String)arg3;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 3, arg3);
    }
    Object[] args;
    try
    {
      // Any value that is not an Object[] raises WrongType at position 4, so callers must pass
      // event arguments as a Java array.
      args = (Object[])arg4;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 4, arg4);
    }
    // The boolean returned by dispatchEvent is boxed into a Boolean object for the Scheme caller.
    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
  }
  
  /**
   * Every zero-argument selector from 15 to 71 is accepted without checks. Setting proc and pc to
   * 0 records the method and its argument count, so the later call is routed to apply0 for the
   * same selector.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 15: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 51: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 53: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 54: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 55: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 56: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 57: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 58: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 59: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 60: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 61: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 62: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 63: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 64: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 65: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 66: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 67: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 68: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 69: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 70: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 71:
    }
    // Selector 71 falls out of the switch here and is accepted like the others.
    context.proc = method;
    context.pc = 0;
    return 0;
  }
  
  // Non-zero results are Kawa's argument mismatch codes.
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 1: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3: 
      // This Symbol check mirrors the cast in apply1, so a wrong argument is rejected during
      // matching and the cast in apply1 is not reached through this path.
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 5: 
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 10: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selector 12 falls out of the switch and, as apply1 does, takes any argument.
    case 12:
    }
    context.value1 = arg;
    context.proc = method;
    context.pc = 1;
    return 0;
  }
  
  /**
   * Accepts two-argument calls. Cases 2, 3 and 6 need a Symbol first argument and return the same
   * non-zero code used for a bad first argument in match1. Other listed cases take any values, and
   * pc is set to 2 so the call is routed to apply2.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 2: 
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 3: 
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 6: 
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 7: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14:
    }
    // Only selector 14 reaches here and accepts any two arguments, matching its unchecked use in
    // apply2.
    context.value1 = arg1;
    context.value2 = arg2;
    context.proc = method;
    context.pc = 2;
    return 0;
  }
  
  /**
   * Accepts four-argument calls. Selector 8 takes anything, while selector 13 checks each argument
   * against the type that apply4 will cast it to.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 8: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 13:
    }
    // The checks are nested, so the first failing position decides the result code, and the codes
    // rise by one per position from -786431 for argument 1 to -786428 for argument 4. For example,
    // a Component, a String and then a non-String returns -786429, and the fourth argument is
    // never examined.
    if (arg1 instanceof Component)
    {
      context.value1 = arg1;
      if (arg2 instanceof String)
      {
        context.value2 = arg2;
        if (arg3 instanceof String)
        {
          context.value3 = arg3;
          if (arg4 instanceof Object[])
          {
            context.value4 = arg4;
            context.proc = method;
            context.pc = 4;
            return 0;
          }
          return -786428;
        }
        return -786429;
      }
      return -786430;
    }
    return -786431;
  }
}
