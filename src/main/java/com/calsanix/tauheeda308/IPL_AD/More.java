/*
 * Builds a screen of four rows, each a centred label and a Show button, plus eight interstitial ad
 * components that all use one sample ad unit. $define first queues every component, event and
 * setup thunk. It then creates the components in queue order, registers each event with
 * EventDispatcher and binds its handler method under Component$Event. Last it runs each
 * component's init thunk and the title thunk. Events come back through dispatchEvent, which
 * compares the firing component with the one bound under its name before applying the handler.
 * Opening loads interstitial 1, each button loads its row's two interstitials, each interstitial
 * shows itself once loaded, and back closes the screen.
 */
package com.calsanix.tauheeda308.IPL_AD;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The More screen: four rows of a label and a button, each button loading two of eight
 * interstitial ads, which show themselves once loaded. Its procedures run through More$frame.
 */
public class More extends Form
{
  // The running screen, for the static property thunks.
  static More $instance;
  // The ad network's published sample unit, which all eight interstitials use.
  static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
  /**
   * Every ModuleMethod here is made on this frame, so an applyN call reaches the frame's applyN
   * forms with that method's selector.
   */
  final More$frame frame = new More$frame();
  /**
   * Maps each interned name to the screen, a component or an event handler; a lookup that misses
   * answers Boolean.FALSE unless it is given a default.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * $define queues no global variables, so only direct calls to addToGlobalVarEnvironment fill
   * this map.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  // What $define queues, in order: {container, type, name, init thunk}, {component, event},
  // {name, thunk} and thunks.
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> events = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  /**
   * These run last, after every component's own init thunk.
   */
  private final List<Object> formDoAfterCreation = new ArrayList<>();
  /**
   * $define sets these by reflection through getField, so each field must stay public and keep the
   * exact name of its component's symbol; until $define runs they are null.
   */
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public HorizontalArrangement HorizontalArrangement4;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public Label Label4;
  public Button Button1;
  public Button Button2;
  public Button Button3;
  public Button Button4;
  /**
   * The interstitials add no view to their container, so the screen's layout holds only the four
   * rows.
   */
  public AdMobInterstitial AdMobInterstitial1;
  public AdMobInterstitial AdMobInterstitial2;
  public AdMobInterstitial AdMobInterstitial3;
  public AdMobInterstitial AdMobInterstitial4;
  public AdMobInterstitial AdMobInterstitial5;
  public AdMobInterstitial AdMobInterstitial6;
  public AdMobInterstitial AdMobInterstitial7;
  public AdMobInterstitial AdMobInterstitial8;
  // The event handlers, bound in the form environment under Component$Event.
  public final ModuleMethod More$Initialize = new ModuleMethod(frame, 18);
  public final ModuleMethod More$BackPressed = new ModuleMethod(frame, 19);
  /**
   * $define fetches each handler with getField on the same Component$Event string it binds, so
   * renaming a field without its event makes screen creation fail with NoSuchFieldException.
   */
  public final ModuleMethod Button1$Click = new ModuleMethod(frame, 26);
  public final ModuleMethod Button2$Click = new ModuleMethod(frame, 33);
  public final ModuleMethod Button3$Click = new ModuleMethod(frame, 40);
  public final ModuleMethod Button4$Click = new ModuleMethod(frame, 47);
  public final ModuleMethod AdMobInterstitial1$AdLoaded = new ModuleMethod(frame, 50);
  public final ModuleMethod AdMobInterstitial2$AdLoaded = new ModuleMethod(frame, 53);
  public final ModuleMethod AdMobInterstitial3$AdLoaded = new ModuleMethod(frame, 56);
  public final ModuleMethod AdMobInterstitial4$AdLoaded = new ModuleMethod(frame, 59);
  public final ModuleMethod AdMobInterstitial5$AdLoaded = new ModuleMethod(frame, 62);
  public final ModuleMethod AdMobInterstitial6$AdLoaded = new ModuleMethod(frame, 65);
  public final ModuleMethod AdMobInterstitial7$AdLoaded = new ModuleMethod(frame, 68);
  public final ModuleMethod AdMobInterstitial8$AdLoaded = new ModuleMethod(frame, 71);

  public More()
  {
    // This must be set before $define runs, because every static thunk reaches the components
    // through $instance; a later screen of this class replaces it.
    $instance = this;
    // Gives the frame its link to this screen.
    frame.$main = this;
  }

  /**
   * Form.onCreate calls this once, before it dispatches Initialize; any Throwable here is rethrown
   * there and the screen does not open.
   */
  public void $define() throws Throwable
  {
    // The screen is bound first, so the rows and the interstitials can look up "More" as their
    // container.
    Symbol more = Symbol.valueOf("More");
    addToFormEnvironment(more, this);
    // Selector 15 sets the screen's Title.
    addToFormDoAfterCreation(new ModuleMethod(frame, 15));
    addToEvents(more, Symbol.valueOf("Initialize"));
    addToEvents(more, Symbol.valueOf("BackPressed"));
    // Each row's thunks start at selector 20, seven apart; each interstitial's at 48, three apart.
    for (int row = 1; row <= 4; row++)
    {
      Symbol arrangement = Symbol.valueOf("HorizontalArrangement" + row);
      // Worked example: row 2 queues its arrangement with thunk 27, its label with 29 and its
      // button with 31, and ad 3 below queues thunk 54. The arrangement is queued before its label
      // and button, so it already exists when they look it up as their container.
      addToComponents(more, HorizontalArrangement.class, arrangement, new ModuleMethod(frame, 13 + 7 * row));
      addToComponents(arrangement, Label.class, Symbol.valueOf("Label" + row), new ModuleMethod(frame, 15 + 7 * row));
      addToComponents(arrangement, Button.class, Symbol.valueOf("Button" + row), new ModuleMethod(frame, 17 + 7 * row));
      addToEvents(Symbol.valueOf("Button" + row), Symbol.valueOf("Click"));
    }
    for (int ad = 1; ad <= 8; ad++)
    {
      Symbol interstitial = Symbol.valueOf("AdMobInterstitial" + ad);
      // Each interstitial is created directly in the screen.
      addToComponents(more, AdMobInterstitial.class, interstitial, new ModuleMethod(frame, 45 + 3 * ad));
      addToEvents(interstitial, Symbol.valueOf("AdLoaded"));
    }

    // Then build what was queued, in the order that each part needs the ones before it.
    for (Object[] component : components)
    {
      // If a container were queued after its child, this lookup would give Boolean.FALSE and
      // newInstance would fail with an IllegalArgumentException.
      Object container = lookupInFormEnvironment((Symbol)component[0]);
      // Each type needs a public constructor taking a ComponentContainer, and the views add
      // themselves to their container's layout there, so queue order is also the on-screen order.
      Object made = ((Class<?>)component[1]).getConstructor(ComponentContainer.class).newInstance(container);
      addToFormEnvironment((Symbol)component[2], made);
      // This also fills the public field of the same name, which the handlers and thunks read.
      getClass().getField(component[2].toString()).set(this, made);
    }
    for (Object[] event : events)
    {
      EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      // For example, "Button1" and "Click" join to "Button1$Click", the name that lookupHandler
      // builds again at dispatch.
      String handler = event[0] + "$" + event[1];
      addToFormEnvironment(Symbol.valueOf(handler), getClass().getField(handler).get(this));
    }
    for (Object[] globalVar : globalVars)
    {
      // Each thunk's result becomes the variable's value.
      addToGlobalVarEnvironment((Symbol)globalVar[0], ((ModuleMethod)globalVar[1]).applyN());
    }
    // This second pass over the same queue runs the init thunks only after every component exists
    // and its field is set.
    for (Object[] component : components)
    {
      ((ModuleMethod)component[3]).applyN();
    }
    // The title thunk runs after every component thunk.
    for (Object thunk : formDoAfterCreation)
    {
      ((ModuleMethod)thunk).applyN();
    }
  }

  public void addToFormEnvironment(Symbol name, Object value)
  {
    formEnvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // An unbound name yields Boolean.FALSE.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // The check uses containsKey, so a name bound to null or to FALSE comes back as bound rather
    // than as the default.
    return isBoundInFormEnvironment(name) ? formEnvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    globalVarEnvironment.put(name, value);
  }

  public void addToComponents(Object container, Object type, Object name, Object initThunk)
  {
    // Nothing is built here; $define walks this queue later.
    components.add(new Object[] {container, type, name, initThunk});
  }

  public void addToEvents(Object component, Object event)
  {
    events.add(new Object[] {component, event});
  }

  public void addToGlobalVars(Object name, Object thunk)
  {
    globalVars.add(new Object[] {name, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // When no handler is bound under the joined name, the result is Boolean.FALSE.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  // An event reaches its handler only when its component is the one bound under the name.
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // The test is identity, not equality: another component under the same name, or an unbound
    // name that gives Boolean.FALSE, is refused with false, which the dispatcher counts as not
    // handled.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
    {
      return false;
    }
    try
    {
      ((ModuleMethod)lookupHandler(componentName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable ex)
    {
      processException(ex);
      // A failed handler answers false, so for BackPressed the Form falls back to its default back
      // behaviour.
      return false;
    }
  }

  public void androidLogForm(Object message)
  {
    Log.i("More", String.valueOf(message));
  }

  public void sendError(Object error)
  {
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }

  public void processException(Object ex)
  {
    androidLogForm(ex);
    // For a Throwable only its message reaches the toast, and a null message shows as "null"; the
    // log line gets the whole exception.
    sendError(ex instanceof Throwable ? ((Throwable)ex).getMessage() : ex);
  }

  public Object More$Initialize()
  {
    // Only interstitial 1 is loaded on opening. Its AdLoaded handler shows the ad, and with the
    // stub component that happens before LoadAd returns.
    AdMobInterstitial1.LoadAd();
    return Values.empty;
  }

  public Object More$BackPressed()
  {
    // Because this handler runs, the dispatch answers true, so the Form skips its default back
    // behaviour and finish closes the screen instead.
    finish();
    return Values.empty;
  }

  public Object Button1$Click()
  {
    // Button n loads interstitials 2n-1 and 2n; for example, Button3 loads 5 and 6.
    AdMobInterstitial1.LoadAd();
    AdMobInterstitial2.LoadAd();
    return Values.empty;
  }

  public Object Button2$Click()
  {
    AdMobInterstitial3.LoadAd();
    AdMobInterstitial4.LoadAd();
    return Values.empty;
  }

  public Object Button3$Click()
  {
    AdMobInterstitial5.LoadAd();
    AdMobInterstitial6.LoadAd();
    return Values.empty;
  }

  public Object Button4$Click()
  {
    AdMobInterstitial7.LoadAd();
    AdMobInterstitial8.LoadAd();
    return Values.empty;
  }

  public Object AdMobInterstitial1$AdLoaded()
  {
    // An ad is shown only after this interstitial's own load; the other AdLoaded handlers follow
    // the same pattern, each with its own interstitial.
    AdMobInterstitial1.ShowInterstitialAd();
    return Values.empty;
  }

  public Object AdMobInterstitial2$AdLoaded()
  {
    AdMobInterstitial2.ShowInterstitialAd();
    return Values.empty;
  }

  public Object AdMobInterstitial3$AdLoaded()
  {
    AdMobInterstitial3.ShowInterstitialAd();
    return Values.empty;
  }

  public Object AdMobInterstitial4$AdLoaded()
  {
    AdMobInterstitial4.ShowInterstitialAd();
    return Values.empty;
  }

  public Object AdMobInterstitial5$AdLoaded()
  {
    AdMobInterstitial5.ShowInterstitialAd();
    return Values.empty;
  }

  public Object AdMobInterstitial6$AdLoaded()
  {
    AdMobInterstitial6.ShowInterstitialAd();
    return Values.empty;
  }

  public Object AdMobInterstitial7$AdLoaded()
  {
    AdMobInterstitial7.ShowInterstitialAd();
    return Values.empty;
  }

  public Object AdMobInterstitial8$AdLoaded()
  {
    AdMobInterstitial8.ShowInterstitialAd();
    return Values.empty;
  }

  // Property thunks, in identical pairs: $define hands on the first, and the second runs it.

  static Object lambda2()
  {
    // This reads the screen through $instance, so it must run after the constructor.
    $instance.Title("More");
    return Values.empty;
  }

  static Object lambda3()
  {
    return lambda2();
  }

  static Object lambda4()
  {
    // Alignment 3 is centre, and the arrangement turns it into Gravity.CENTER_HORIZONTAL.
    $instance.HorizontalArrangement1.AlignHorizontal(3);
    return Values.empty;
  }

  static Object lambda5()
  {
    return lambda4();
  }

  static Object lambda6()
  {
    $instance.Label1.Text("Ads 1 & 2");
    return Values.empty;
  }

  static Object lambda7()
  {
    return lambda6();
  }

  static Object lambda8()
  {
    $instance.Button1.Text("Show");
    return Values.empty;
  }

  static Object lambda9()
  {
    return lambda8();
  }

  static Object lambda10()
  {
    $instance.HorizontalArrangement2.AlignHorizontal(3);
    return Values.empty;
  }

  static Object lambda11()
  {
    return lambda10();
  }

  static Object lambda12()
  {
    $instance.Label2.Text("Ads 3 & 4");
    return Values.empty;
  }

  static Object lambda13()
  {
    return lambda12();
  }

  static Object lambda14()
  {
    $instance.Button2.Text("Show");
    return Values.empty;
  }

  static Object lambda15()
  {
    return lambda14();
  }

  static Object lambda16()
  {
    $instance.HorizontalArrangement3.AlignHorizontal(3);
    return Values.empty;
  }

  static Object lambda17()
  {
    return lambda16();
  }

  static Object lambda18()
  {
    $instance.Label3.Text("Ads 5 & 6");
    return Values.empty;
  }

  static Object lambda19()
  {
    return lambda18();
  }

  static Object lambda20()
  {
    $instance.Button3.Text("Show");
    return Values.empty;
  }

  static Object lambda21()
  {
    return lambda20();
  }

  static Object lambda22()
  {
    $instance.HorizontalArrangement4.AlignHorizontal(3);
    return Values.empty;
  }

  static Object lambda23()
  {
    return lambda22();
  }

  static Object lambda24()
  {
    $instance.Label4.Text("Ads 7 & 8");
    return Values.empty;
  }

  static Object lambda25()
  {
    return lambda24();
  }

  static Object lambda26()
  {
    $instance.Button4.Text("Show");
    return Values.empty;
  }

  static Object lambda27()
  {
    return lambda26();
  }

  static Object lambda28()
  {
    // AdUnitID only stores the id; nothing is fetched until LoadAd.
    $instance.AdMobInterstitial1.AdUnitID(AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda29()
  {
    return lambda28();
  }

  static Object lambda30()
  {
    $instance.AdMobInterstitial2.AdUnitID(AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda31()
  {
    return lambda30();
  }

  static Object lambda32()
  {
    $instance.AdMobInterstitial3.AdUnitID(AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda33()
  {
    return lambda32();
  }

  static Object lambda34()
  {
    $instance.AdMobInterstitial4.AdUnitID(AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda35()
  {
    return lambda34();
  }

  static Object lambda36()
  {
    $instance.AdMobInterstitial5.AdUnitID(AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda37()
  {
    return lambda36();
  }

  static Object lambda38()
  {
    $instance.AdMobInterstitial6.AdUnitID(AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda39()
  {
    return lambda38();
  }

  static Object lambda40()
  {
    $instance.AdMobInterstitial7.AdUnitID(AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda41()
  {
    return lambda40();
  }

  static Object lambda42()
  {
    $instance.AdMobInterstitial8.AdUnitID(AD_UNIT_ID);
    return Values.empty;
  }

  static Object lambda43()
  {
    // The last pair mirrors the others, for interstitial 8.
    return lambda42();
  }
}
