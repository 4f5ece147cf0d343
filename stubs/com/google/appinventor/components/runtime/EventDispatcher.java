// Stands for the components runtime's EventDispatcher: hands each event that a component fires to
// the forms that registered that event.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher
{
  private record Registration(Form form, String componentName, String eventName)
  {
  }

  private static final List<Registration> registrations = new ArrayList<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registrations.add(new Registration(form, componentName, eventName));
  }

  // Each form checks whether the component is the one bound under the registered name, so an
  // event reaches only its own component's handler. True when any handler took it.
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (Registration registration : registrations)
    {
      if (registration.eventName.equals(eventName)
          && registration.form.dispatchEvent(component, registration.componentName, eventName, args))
      {
        handled = true;
      }
    }
    return handled;
  }
}
