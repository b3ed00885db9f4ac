// Stand-in for App Inventor, which no registry serves.
// An App Inventor screen: an Activity that is its own container.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class Form extends Activity implements ComponentContainer {
  @Override
  public Form $form() {
    return this;
  }

  @Override
  public Activity $context() {
    return this;
  }
}
