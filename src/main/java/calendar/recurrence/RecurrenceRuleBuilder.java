/*
 * Turns a JSON description of a repeating event into an iCalendar-style recurrence rule string
 * made of semicolon-separated KEY=VALUE parts. buildRecurrenceRule parses the input into the
 * static jsonObject, starts a fresh static recurrence builder, and then calls the append methods
 * in a fixed order, so parts always come out as FREQ, INTERVAL, BYMONTHDAY, BYDAY, BYYEARDAY,
 * UNTIL, BYMONTH. Each part is added only when its key is present, and a semicolon is added only
 * when the builder already holds text. parseUntilDate turns the expiry text with its trailing
 * offset into a Date for the UNTIL part.
 */
package calendar.recurrence;

import app.common.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uz.l_2;
import uz.p_2;

public final class RecurrenceRuleBuilder {
  /**
   * The JSON day number is the index into this array, with 0 for Sunday and 6 for Saturday, so a
   * value of 3 becomes WE.
   */
  public static final String[] WEEKDAYS = new String[]{"SU", "MO", "TU", "WE", "TH", "FR", "SA"};

  /**
   * Every append method reads these two fields, and buildRecurrenceRule replaces both on each
   * call, so the append methods only work after it has set them.
   */
  public static JSONObject jsonObject;
  public static StringBuilder recurrence;

  /**
   * Returns null when the input is not valid JSON; a ParseException from the expiry date is not
   * caught here and reaches the caller. Example:
   * {"frequency":"weekly","interval":2,"daysInWeek":[1,3]} gives
   * FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,WE.
   */
  public static String buildRecurrenceRule(String jsonRecurrence) throws ParseException {
    String rule = null;
    try {
      jsonObject = new JSONObject(jsonRecurrence);
      recurrence = new StringBuilder();
      appendFrequency();
      appendIntervalAndDays();
      appendUntil();
      rule = recurrence.toString();
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return rule;
  }

  public static void appendFrequency() {
    try {
      String frequency = getJsonObject().getString("frequency");
      // Upper-casing with Locale.ROOT keeps the result the same under any device locale, so
      // "weekly" always becomes WEEKLY.
      recurrence.append("FREQ=").append(frequency.toUpperCase(Locale.ROOT));
    } catch (JSONException e) {
      String message = e.getMessage();
      if (message == null) {
        message = "setFrequency JSONException message null";
      }
      LogUtils.d(message, message);
    }
  }

  public static void appendIntervalAndDays() {
    try {
      int interval = getJsonObject().getInt("interval");

      // The separator is added only when text comes before it, so a rule with no frequency does
      // not start with a semicolon.
      if (!recurrence.toString().equals("")) {
        recurrence.append(";");
      }
      recurrence.append("INTERVAL=").append(interval);
    } catch (JSONException e) {
      String message = e.getMessage();
      if (message == null) {
        message = "setInterval JSONException message null";
      }
      LogUtils.d(message, message);
    }

    // joinIntegers returns an empty string when the key is missing, and that empty string is how
    // this part gets skipped.
    String daysInMonth = joinIntegers(getJsonObject(), "daysInMonth", "BYMONTHDAY");
    if (!daysInMonth.equals("")) {
      if (!recurrence.toString().equals("")) {
        recurrence.append(";");
      }
      recurrence.append(daysInMonth);
    }

    try {
      // A missing key throws before anything is appended and the empty catch ignores it. A key
      // holding an empty array still leaves BYDAY= in the rule, and a bad entry partway through
      // leaves the days read so far.
      JSONArray daysInWeek = getJsonObject().getJSONArray("daysInWeek");
      if (!recurrence.toString().equals("")) {
        recurrence.append(";");
      }
      recurrence.append("BYDAY=");
      int daysInWeekLength = daysInWeek.length();
      for (int i = 0; i < daysInWeekLength; i++) {
        if (i > 0) {
          recurrence.append(",");
        }
        int day = daysInWeek.getInt(i);
        // Days outside 0..6 have no weekday code
        recurrence.append(day >= 0 && day < WEEKDAYS.length ? WEEKDAYS[day] : null);
      }
    } catch (JSONException e) {}

    String daysInYear = joinIntegers(getJsonObject(), "daysInYear", "BYYEARDAY");
    if (!daysInYear.equals("")) {
      if (!recurrence.toString().equals("")) {
        recurrence.append(";");
      }
      recurrence.append(daysInYear);
    }
  }

  public static void appendUntil() throws ParseException {
    try {
      // With no expires key getString throws at once, so neither the separator nor UNTIL= is
      // written.
      String interval = getJsonObject().getString("expires");
      if (!recurrence.toString().equals("")) {
        recurrence.append(";");
      }
      recurrence.append("UNTIL=");
      // No time zone is set on this format, so the date is written in the device's default zone.
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.ROOT);
      recurrence.append(dateFormat.format(parseUntilDate(interval)));
    } catch (JSONException e) {}

    String monthsInYear = joinIntegers(getJsonObject(), "monthsInYear", "BYMONTH");
    if (!monthsInYear.equals("")) {
      if (!recurrence.toString().equals("")) {
        recurrence.append(";");
      }
      recurrence.append(monthsInYear);
    }
  }

  /**
   * Builds "PART=v1,v2,..." from an integer array, for example BYMONTH=1,6 from [1,6]. A missing
   * key gives "", and an array that exists but is empty gives "BYMONTH=". If getInt fails partway,
   * the text built so far is returned.
   */
  public static String joinIntegers(JSONObject jsonObject, String key, String recurrencePart) {
    StringBuilder retValue = new StringBuilder();
    try {
      JSONArray array = jsonObject.getJSONArray(key);
      retValue.append(recurrencePart).append("=");
      int arrayLength = array.length();
      for (int i = 0; i < arrayLength; i++) {
        if (i > 0) {
          retValue.append(",");
        }
        retValue.append(array.getInt(i));
      }
    } catch (JSONException ignored) {}
    return retValue.toString();
  }

  public static JSONObject getJsonObject() {
    return jsonObject;
  }

  /**
   * Splits on fixed positions counted from the end: the last six characters are the signed offset,
   * its first one the sign, and the rest is the date-time. For a 25-character string, indexes
   * 0..18 are the date-time, 19 is the sign and 20..24 the offset.
   */
  public static Date parseUntilDate(String date) throws ParseException {
    // A string shorter than six characters makes substring throw StringIndexOutOfBoundsException.
    int length = date.length();
    String dateMinusCiffs = date.substring(0, length - 6);
    char operator = date.charAt(length - 6);
    String timezone = date.substring(length - 5);

    SimpleDateFormat[] dateFormats = new SimpleDateFormat[] {
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()),
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()),
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()),
        new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    };
    Date expiresDate = null;
    // Formats are tried from most to least detailed and the first one that parses wins. Only the
    // last format's ParseException is rethrown, so an error means all four failed.
    for (int i = 0; i < dateFormats.length; i++) {
      try {
        SimpleDateFormat format = dateFormats[i];
        expiresDate = format.parse(dateMinusCiffs);
        break;
      } catch (ParseException ex) {
        if (i == (dateFormats.length - 1)) {
          throw ex;
        }
      }
    }
    SimpleDateFormat timezoneFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    if (p_2.d0(timezone, "+", false)) {
      timezone = l_2.Y(timezone, "+", "", false);
    }
    Date expiresDateTimezone = timezoneFormat.parse(timezone);

    Calendar expires = Calendar.getInstance();
    Calendar expiresTimezone = Calendar.getInstance();

    if (expiresDate != null) {
      expires.setTime(expiresDate);
    }
    if (expiresDateTimezone != null) {
      expiresTimezone.setTime(expiresDateTimezone);
    }
    // Only the hour part of the offset is applied
    int multiplier = operator == '+' ? -1 : 1;
    // For "+02:00" the multiplier is -1 and the hour read is 2, so two hours are taken off. For
    // "-05:30" the multiplier is 1 and five hours are added.
    expires.add(Calendar.HOUR_OF_DAY, (multiplier * expiresTimezone.get(Calendar.HOUR_OF_DAY)));
    // The default zone's raw offset is added on top of the shifted time, and daylight saving is
    // not counted.
    return new Date(expires.getTimeInMillis() + expires.getTimeZone().getRawOffset());
  }
}
