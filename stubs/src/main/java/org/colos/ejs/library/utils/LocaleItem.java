// Stand-in for the EJS runtime library (org.colos.ejs.library.utils): a locale the model's pages can be written for.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  static private final String DEFAULT = "_default_";
  private final String code;

  private LocaleItem(String code) { this.code = code; }

  /**
   * The default item for "_default_", an item for a locale code the JVM knows (such as "es" or
   * "es_ES"), null for any other code
   */
  static public LocaleItem getLocaleItem(String code) {
    if (DEFAULT.equals(code)) return new LocaleItem(DEFAULT);
    for (Locale locale : Locale.getAvailableLocales()) {
      if (locale.toString().length()>0 && locale.toString().equals(code)) return new LocaleItem(code);
    }
    return null;
  }

  public boolean isDefaultItem() { return DEFAULT.equals(code); }

  @Override
  public boolean equals(Object object) {
    return (object instanceof LocaleItem) && ((LocaleItem) object).code.equals(code);
  }

  @Override
  public int hashCode() { return code.hashCode(); }

  @Override
  public String toString() { return code; }
}
