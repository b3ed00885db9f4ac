// Stand-in for App Inventor, which no registry serves.
package com.google.appinventor.components.common;

public enum ComponentCategory {
  EXTENSION
}
