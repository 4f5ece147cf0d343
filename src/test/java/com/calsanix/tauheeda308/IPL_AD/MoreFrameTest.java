/*
 * Exercises the screen's procedures through its frame by selector: each test builds a screen,
 * makes ModuleMethods on that frame, and checks the matchN result before the applyN call.
 * Selectors 2, 3, 5 and 6 act on the form and global environments, 12 reports an exception and 13
 * dispatches an event. A wrong-typed argument must get a nonzero match code and make applyN throw
 * WrongType naming the procedure. The dispatch tests cover a foreign component, an unbound name, a
 * failing handler and a successful click.
 */
package com.calsanix.tauheeda308.IPL_AD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The screen's procedures as any caller reaches them: match, then apply, through More$frame.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreFrameTest
{
  /**
   * JUnit makes a new instance for each test, so each test gets a fresh screen that has already
   * been through $define and Initialize.
   */
  private final More more = Robolectric.buildActivity(More.class).setup().get();
  private final More$frame frame = more.frame;
  private final CallContext context = new CallContext();

  private ModuleMethod procedure(int selector)
  {
    // Only the module and the selector are kept, so a new ModuleMethod acts the same as the
    // screen's own.
    return new ModuleMethod(frame, selector);
  }

  @Test
  public void environmentProcedures() throws Throwable
  {
    Symbol name = Symbol.valueOf("Extra");
    Symbol missing = Symbol.valueOf("Missing");
    // A match code of 0 means the call is accepted.
    assertEquals(0, frame.match2(procedure(2), name, "value", context));
    assertSame(Values.empty, procedure(2).applyN(name, "value"));
    assertEquals("value", procedure(3).applyN(name));
    // Without a default, an unbound name answers Boolean.FALSE.
    assertEquals(Boolean.FALSE, procedure(3).applyN(missing));
    assertEquals("default", procedure(3).applyN(missing, "default"));
    assertEquals(Boolean.TRUE, procedure(5).applyN(name));
    assertEquals(Boolean.FALSE, procedure(5).applyN(missing));
    // The result is not checked; the value lands in globalVarEnvironment under the symbol.
    procedure(6).applyN(name, 7);
    assertEquals(7, more.globalVarEnvironment.get(name));
  }

  @Test
  public void environmentProceduresRefuseANonSymbolName()
  {
    // The lookup appears twice, once for each arity.
    String[] procedures = {"add-to-form-environment", "lookup-in-form-environment", "lookup-in-form-environment",
        "is-bound-in-form-environment", "add-to-global-var-environment"};
    int[] selectors = {2, 3, 3, 5, 6};
    Object[][] calls = {{"Extra", 1}, {"Extra"}, {"Extra", 1}, {"Extra"}, {"Extra", 1}};
    for (int i = 0; i < selectors.length; i++)
    {
      ModuleMethod method = procedure(selectors[i]);
      Object[] args = calls[i];
      // One argument goes through match1 and two through match2, the same forms applyN reaches.
      int code = args.length == 1 ? frame.match1(method, args[0], context) : frame.match2(method, args[0], args[1], context);
      assertEquals(procedures[i], -786431, code);
      WrongType error = assertThrows(WrongType.class, () -> method.applyN(args));
      // The message quotes the procedure's name.
      assertTrue(error.getMessage(), error.getMessage().contains("'" + procedures[i] + "'"));
    }
  }

  @Test
  public void dispatchAnswersFalseForAnotherComponentOrAFailingHandler() throws Throwable
  {
    ModuleMethod dispatch = procedure(13);
    Object[] noArgs = new Object[0];
    // Matching checks only the argument types, so Button2 under the name "Button1" is accepted
    // here.
    assertEquals(0, frame.match4(dispatch, more.Button2, "Button1", "Click", noArgs, context));
    // An accepted match records in the context that four arguments were filled, the fourth being
    // the args array itself.
    assertEquals(4, context.pc);
    assertSame(noArgs, context.value4);
    // Applying it is refused, because Button2 is not the component bound under "Button1".
    assertEquals(Boolean.FALSE, dispatch.applyN(more.Button2, "Button1", "Click", noArgs));
    // An unbound name gives Boolean.FALSE, which is never the component.
    assertEquals(Boolean.FALSE, dispatch.applyN(more.Button1, "Unbound", "Click", noArgs));
    // Neither refused call ran Button1's handler.
    assertEquals(0, more.AdMobInterstitial2.adsShown);

    // Button1's handler now fails on the missing interstitial: reported, not thrown.
    more.AdMobInterstitial1 = null;
    // Button1 is still bound, so the dispatch reaches Button1$Click, and the NullPointerException
    // it throws is caught and reported.
    assertEquals(Boolean.FALSE, dispatch.applyN(more.Button1, "Button1", "Click", noArgs));
    // The exception's message names the null field, so the toast does as well.
    assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("AdMobInterstitial1"));
  }

  @Test
  public void matchAcceptsWhatApplyTakes() throws Throwable
  {
    assertEquals(0, frame.match1(procedure(12), new IllegalStateException("boom"), context));
    assertSame(Values.empty, procedure(12).applyN(new IllegalStateException("boom")));
    // The toast carries just the message.
    assertEquals("boom", ShadowToast.getTextOfLatestToast());

    ModuleMethod dispatch = procedure(13);
    // A name that is not a String is refused.
    assertEquals(-786430, frame.match4(dispatch, more.Button1, 1, "Click", new Object[0], context));
    // An args value that is not an array is refused with a different code.
    assertEquals(-786428, frame.match4(dispatch, more.Button1, "Button1", "Click", "args", context));
    assertEquals(Boolean.TRUE, dispatch.applyN(more.Button1, "Button1", "Click", new Object[0]));
    // Button1's click loads interstitials 1 and 2; interstitial 2 starts at zero, so a count of
    // one shows that the handler ran.
    assertEquals(1, more.AdMobInterstitial2.adsShown);
  }
}
