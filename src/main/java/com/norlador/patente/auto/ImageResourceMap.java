/*
 * Maps the integer id of an exam question, taken from R.string, to the R.drawable id of the
 * picture shown with that question, so a caller can find the picture from the question object
 * alone. A static initializer fills one HashMap when the class loads, and getDrawableId is the
 * only way to read it: it looks up question.getId() and turns a miss into 0. Many keys share one
 * drawable, so the table is many-to-one, and repointing one key leaves every other key unchanged.
 * Nothing in this file removes or replaces entries after initialization.
 */
package com.norlador.patente.auto;

import com.norlador.drivinglicense.exam.Question;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static data and one static lookup method, and because the class is package-private it
 * can be used only by code in com.norlador.patente.auto.
 */
final class ImageResourceMap {
  /**
   * A raw Map whose keys and values are Integer objects made by autoboxing the int constants of
   * the generated R class, so get returns Object and the caller must cast it. If a key is put
   * twice, only the value from the last put is kept.
   */
  private static final Map drawableIds = new HashMap();

  static {
    // The static block runs once, when the JVM initializes this class, and that finishes before
    // the first call to getDrawableId returns, so every lookup sees the full table. Each put boxes
    // both int constants, and naming a string or drawable that R lacks stops the build instead of
    // failing at run time.
    drawableIds.put(R.string.q11029v01, R.drawable.f304);

    drawableIds.put(R.string.q11029v02, R.drawable.f305);

    // The keys have gaps: q11029v03 and q11029v04 have no entry, so a question with either id gets
    // 0 from getDrawableId, while q11029v05 returns R.drawable.f303.
    drawableIds.put(R.string.q11029v05, R.drawable.f303);

    drawableIds.put(R.string.q11029v06, R.drawable.f302);

    drawableIds.put(R.string.q11029v09, R.drawable.f304);

    drawableIds.put(R.string.q11029v10, R.drawable.f305);

    drawableIds.put(R.string.q11029f17, R.drawable.f304);

    // One drawable can serve keys with unrelated prefixes: f901 is stored here for q12001v03 and
    // again further down for q20002f09, so replacing that image changes what both questions show.
    drawableIds.put(R.string.q12001v03, R.drawable.f901);

    drawableIds.put(R.string.q12001f19, R.drawable.f902);

    drawableIds.put(R.string.q12011v05, R.drawable.f906);

    drawableIds.put(R.string.q12011f15, R.drawable.f905);

    drawableIds.put(R.string.q12020v07, R.drawable.f908);

    drawableIds.put(R.string.q12020f09, R.drawable.f909);

    drawableIds.put(R.string.q12021v04, R.drawable.f910);

    drawableIds.put(R.string.q12021v05, R.drawable.f911);

    drawableIds.put(R.string.q12031v05, R.drawable.f913);

    drawableIds.put(R.string.q12031v06, R.drawable.f912);

    // The entries are listed by key, but a HashMap ignores insertion order, so moving a line
    // changes no lookup unless it repeats a key that is already stored.
    drawableIds.put(R.string.q12035v03, R.drawable.f918);

    drawableIds.put(R.string.q12035v04, R.drawable.f917);

    drawableIds.put(R.string.q12052v03, R.drawable.f923);

    drawableIds.put(R.string.q12052v05, R.drawable.f920);

    drawableIds.put(R.string.q12052v06, R.drawable.f921);

    // q12052f10 reuses f920 from q12052v05 above, but the two keys stay separate entries, so each
    // can be pointed at a different drawable on its own.
    drawableIds.put(R.string.q12052f10, R.drawable.f920);

    drawableIds.put(R.string.q12052f11, R.drawable.f922);

    drawableIds.put(R.string.q13003v03, R.drawable.f932);

    drawableIds.put(R.string.q13034f09, R.drawable.f940);

    // In the q13035 group, v04, v05 and v08 return f950, v07 returns f947 and f15 returns f949, so
    // a lookup result depends only on the exact key and not on its prefix.
    drawableIds.put(R.string.q13035v04, R.drawable.f950);

    drawableIds.put(R.string.q13035v05, R.drawable.f950);

    drawableIds.put(R.string.q13035v07, R.drawable.f947);

    drawableIds.put(R.string.q13035v08, R.drawable.f950);

    drawableIds.put(R.string.q13035f15, R.drawable.f949);

    drawableIds.put(R.string.q13036v05, R.drawable.f948);

    drawableIds.put(R.string.q13036v06, R.drawable.f946);

    drawableIds.put(R.string.q13038v06, R.drawable.f955);

    drawableIds.put(R.string.q13038v07, R.drawable.f955);

    drawableIds.put(R.string.q14022v05, R.drawable.f971);

    drawableIds.put(R.string.q15018v03, R.drawable.f972);

    // f502 is the value for q16002f06, q16022f07, q23014v02, q23017v04 and more keys further down,
    // so editing that drawable affects every one of those questions at once.
    drawableIds.put(R.string.q16002v03, R.drawable.f501);

    drawableIds.put(R.string.q16002f04, R.drawable.f509);

    drawableIds.put(R.string.q16002f06, R.drawable.f502);

    drawableIds.put(R.string.q16002f07, R.drawable.f501);

    drawableIds.put(R.string.q16017v05, R.drawable.f534);

    drawableIds.put(R.string.q16022v03, R.drawable.f509);

    drawableIds.put(R.string.q16022v04, R.drawable.f509);

    drawableIds.put(R.string.q16022v05, R.drawable.f509);

    drawableIds.put(R.string.q16022f06, R.drawable.f501);

    drawableIds.put(R.string.q16022f07, R.drawable.f502);

    drawableIds.put(R.string.q16023v03, R.drawable.f545);

    drawableIds.put(R.string.q16026v01, R.drawable.f528);

    drawableIds.put(R.string.q16026v02, R.drawable.f535);

    drawableIds.put(R.string.q16026v03, R.drawable.f535);

    drawableIds.put(R.string.q16026v04, R.drawable.f535);

    // q16026v05, v06, f11 and f12 point to f445, while the other q16026 keys use f528 or f535; no
    // rule in the code groups them, and each key simply holds its own value.
    drawableIds.put(R.string.q16026v05, R.drawable.f445);

    drawableIds.put(R.string.q16026v06, R.drawable.f445);

    drawableIds.put(R.string.q16026f07, R.drawable.f528);

    drawableIds.put(R.string.q16026f08, R.drawable.f535);

    drawableIds.put(R.string.q16026f09, R.drawable.f535);

    drawableIds.put(R.string.q16026f10, R.drawable.f535);

    drawableIds.put(R.string.q16026f11, R.drawable.f445);

    drawableIds.put(R.string.q16026f12, R.drawable.f445);

    drawableIds.put(R.string.q16027v01, R.drawable.f513);

    drawableIds.put(R.string.q16027v02, R.drawable.f505);

    drawableIds.put(R.string.q16027v03, R.drawable.f506);

    drawableIds.put(R.string.q16027v04, R.drawable.f537);

    drawableIds.put(R.string.q16027v05, R.drawable.f512);

    drawableIds.put(R.string.q16027f06, R.drawable.f513);

    drawableIds.put(R.string.q16027f07, R.drawable.f513);

    drawableIds.put(R.string.q16027f10, R.drawable.f506);

    drawableIds.put(R.string.q16027f11, R.drawable.f505);

    drawableIds.put(R.string.q16027f12, R.drawable.f537);

    drawableIds.put(R.string.q16030v01, R.drawable.f563);

    drawableIds.put(R.string.q16030v02, R.drawable.f568);

    drawableIds.put(R.string.q16030v03, R.drawable.f515);

    drawableIds.put(R.string.q16030f04, R.drawable.f563);

    // The q17005 keys use only two drawables, f154 and f160, so a question with id
    // R.string.q17005f06 gets R.drawable.f160.
    drawableIds.put(R.string.q17005v01, R.drawable.f154);

    drawableIds.put(R.string.q17005v02, R.drawable.f160);

    drawableIds.put(R.string.q17005v03, R.drawable.f160);

    drawableIds.put(R.string.q17005v04, R.drawable.f160);

    drawableIds.put(R.string.q17005f05, R.drawable.f154);

    drawableIds.put(R.string.q17005f06, R.drawable.f160);

    drawableIds.put(R.string.q17005f07, R.drawable.f160);

    drawableIds.put(R.string.q17005f08, R.drawable.f154);

    // All nine q20001 keys, v01 through f09, map to f121, so nine questions resolve to a single
    // image.
    drawableIds.put(R.string.q20001v01, R.drawable.f121);

    drawableIds.put(R.string.q20001v02, R.drawable.f121);

    drawableIds.put(R.string.q20001v03, R.drawable.f121);

    drawableIds.put(R.string.q20001v04, R.drawable.f121);

    drawableIds.put(R.string.q20001f05, R.drawable.f121);

    drawableIds.put(R.string.q20001f06, R.drawable.f121);

    drawableIds.put(R.string.q20001f07, R.drawable.f121);

    drawableIds.put(R.string.q20001f08, R.drawable.f121);

    drawableIds.put(R.string.q20001f09, R.drawable.f121);

    drawableIds.put(R.string.q20002v01, R.drawable.f122);

    drawableIds.put(R.string.q20002v02, R.drawable.f122);

    drawableIds.put(R.string.q20002v03, R.drawable.f122);

    drawableIds.put(R.string.q20002v04, R.drawable.f122);

    // q20002v05 is the one v-key in its group that does not use f122: a lookup with
    // R.string.q20002v05 returns R.drawable.f907, while q20002v04 just above returns f122.
    drawableIds.put(R.string.q20002v05, R.drawable.f907);

    drawableIds.put(R.string.q20002f06, R.drawable.f122);

    drawableIds.put(R.string.q20002f07, R.drawable.f122);

    drawableIds.put(R.string.q20002f08, R.drawable.f122);

    // q20002f09 also leaves f122 and returns f901, the same value stored for q12001v03.
    drawableIds.put(R.string.q20002f09, R.drawable.f901);

    drawableIds.put(R.string.q20002f10, R.drawable.f122);

    // In the q20003 group, v04, f08 and f09 share f123, while each of the other six keys has its
    // own f9xx drawable.
    drawableIds.put(R.string.q20003v01, R.drawable.f943);

    drawableIds.put(R.string.q20003v02, R.drawable.f924);

    drawableIds.put(R.string.q20003v03, R.drawable.f966);

    drawableIds.put(R.string.q20003v04, R.drawable.f123);

    drawableIds.put(R.string.q20003f05, R.drawable.f935);

    drawableIds.put(R.string.q20003f06, R.drawable.f934);

    drawableIds.put(R.string.q20003f07, R.drawable.f964);

    drawableIds.put(R.string.q20003f08, R.drawable.f123);

    drawableIds.put(R.string.q20003f09, R.drawable.f123);

    drawableIds.put(R.string.q20004v01, R.drawable.f124);

    drawableIds.put(R.string.q20004v02, R.drawable.f124);

    // f964 appears here for q20004v03 and above for q20003f07, another value shared across groups.
    drawableIds.put(R.string.q20004v03, R.drawable.f964);

    drawableIds.put(R.string.q20004v04, R.drawable.f938);

    drawableIds.put(R.string.q20004v05, R.drawable.f965);

    drawableIds.put(R.string.q20004v06, R.drawable.f925);

    drawableIds.put(R.string.q20004f07, R.drawable.f124);

    drawableIds.put(R.string.q20004f08, R.drawable.f124);

    drawableIds.put(R.string.q20004f09, R.drawable.f124);

    drawableIds.put(R.string.q20004f10, R.drawable.f960);

    drawableIds.put(R.string.q20004f11, R.drawable.f124);

    drawableIds.put(R.string.q20004f12, R.drawable.f936);

    // q20005 keys mostly return f125, and v02, v04, v06 and f10 are the exceptions with their own
    // images; a lookup with R.string.q20005f10 returns R.drawable.f961.
    drawableIds.put(R.string.q20005v01, R.drawable.f125);

    drawableIds.put(R.string.q20005v02, R.drawable.f928);

    drawableIds.put(R.string.q20005v03, R.drawable.f125);

    drawableIds.put(R.string.q20005v04, R.drawable.f945);

    drawableIds.put(R.string.q20005v05, R.drawable.f125);

    drawableIds.put(R.string.q20005v06, R.drawable.f937);

    drawableIds.put(R.string.q20005f07, R.drawable.f125);

    drawableIds.put(R.string.q20005f08, R.drawable.f125);

    drawableIds.put(R.string.q20005f09, R.drawable.f125);

    drawableIds.put(R.string.q20005f10, R.drawable.f961);

    drawableIds.put(R.string.q20005f11, R.drawable.f125);

    drawableIds.put(R.string.q20005f12, R.drawable.f125);

    drawableIds.put(R.string.q20006v01, R.drawable.f926);

    drawableIds.put(R.string.q20006v02, R.drawable.f954);

    drawableIds.put(R.string.q20006v03, R.drawable.f941);

    drawableIds.put(R.string.q20006v04, R.drawable.f126);

    drawableIds.put(R.string.q20006v05, R.drawable.f126);

    drawableIds.put(R.string.q20006v06, R.drawable.f126);

    drawableIds.put(R.string.q20006f07, R.drawable.f126);

    drawableIds.put(R.string.q20006f08, R.drawable.f126);

    drawableIds.put(R.string.q20006f09, R.drawable.f941);

    drawableIds.put(R.string.q20006f10, R.drawable.f926);

    drawableIds.put(R.string.q20006f11, R.drawable.f126);

    drawableIds.put(R.string.q20007v01, R.drawable.f128);

    // f940 is reused from q13034f09, so these two questions show the same picture.
    drawableIds.put(R.string.q20007v02, R.drawable.f940);

    drawableIds.put(R.string.q20007v03, R.drawable.f958);

    drawableIds.put(R.string.q20007v04, R.drawable.f953);

    drawableIds.put(R.string.q20007v05, R.drawable.f963);

    drawableIds.put(R.string.q20007f06, R.drawable.f128);

    drawableIds.put(R.string.q20007f07, R.drawable.f128);

    drawableIds.put(R.string.q20007f08, R.drawable.f128);

    drawableIds.put(R.string.q20007f09, R.drawable.f128);

    drawableIds.put(R.string.q20007f10, R.drawable.f959);

    drawableIds.put(R.string.q20007f11, R.drawable.f128);

    // The first five q20008 keys each map to a different f9xx drawable, and from v06 on all but
    // f08 return f129.
    drawableIds.put(R.string.q20008v01, R.drawable.f939);

    drawableIds.put(R.string.q20008v02, R.drawable.f930);

    drawableIds.put(R.string.q20008v03, R.drawable.f933);

    drawableIds.put(R.string.q20008v04, R.drawable.f914);

    drawableIds.put(R.string.q20008v05, R.drawable.f951);

    drawableIds.put(R.string.q20008v06, R.drawable.f129);

    drawableIds.put(R.string.q20008f07, R.drawable.f129);

    drawableIds.put(R.string.q20008f08, R.drawable.f956);

    drawableIds.put(R.string.q20008f09, R.drawable.f129);

    drawableIds.put(R.string.q20008f10, R.drawable.f129);

    drawableIds.put(R.string.q20008f11, R.drawable.f129);

    drawableIds.put(R.string.q20008f12, R.drawable.f129);

    drawableIds.put(R.string.q20009v01, R.drawable.f944);

    drawableIds.put(R.string.q20009v02, R.drawable.f952);

    drawableIds.put(R.string.q20009v03, R.drawable.f970);

    drawableIds.put(R.string.q20009v04, R.drawable.f957);

    drawableIds.put(R.string.q20009v05, R.drawable.f903);

    drawableIds.put(R.string.q20009v06, R.drawable.f915);

    drawableIds.put(R.string.q20009f07, R.drawable.f130);

    drawableIds.put(R.string.q20009f08, R.drawable.f130);

    drawableIds.put(R.string.q20009f09, R.drawable.f130);

    drawableIds.put(R.string.q20009f10, R.drawable.f130);

    // q20009f11 maps to f82 rather than the f130 its f-neighbours share. getDrawableId returns
    // whatever int is stored and does not check that it falls in any range.
    drawableIds.put(R.string.q20009f11, R.drawable.f82);

    drawableIds.put(R.string.q20009f12, R.drawable.f130);

    drawableIds.put(R.string.q20012v01, R.drawable.f133);

    drawableIds.put(R.string.q20012v02, R.drawable.f919);

    drawableIds.put(R.string.q20012v03, R.drawable.f133);

    drawableIds.put(R.string.q20012v04, R.drawable.f919);

    drawableIds.put(R.string.q20012v05, R.drawable.f133);

    drawableIds.put(R.string.q20012f06, R.drawable.f133);

    drawableIds.put(R.string.q20012f07, R.drawable.f133);

    drawableIds.put(R.string.q20012f08, R.drawable.f133);

    drawableIds.put(R.string.q20012f09, R.drawable.f133);

    drawableIds.put(R.string.q20014v01, R.drawable.f135);

    drawableIds.put(R.string.q20014v02, R.drawable.f135);

    drawableIds.put(R.string.q20014v03, R.drawable.f904);

    drawableIds.put(R.string.q20014v04, R.drawable.f135);

    drawableIds.put(R.string.q20014f05, R.drawable.f135);

    drawableIds.put(R.string.q20014f06, R.drawable.f135);

    drawableIds.put(R.string.q20014f07, R.drawable.f135);

    drawableIds.put(R.string.q20014f08, R.drawable.f135);

    drawableIds.put(R.string.q20014f09, R.drawable.f135);

    drawableIds.put(R.string.q20014f10, R.drawable.f135);

    // q20017v01 and v06 return f916, while the other ten q20017 keys return f138.
    drawableIds.put(R.string.q20017v01, R.drawable.f916);

    drawableIds.put(R.string.q20017v02, R.drawable.f138);

    drawableIds.put(R.string.q20017v03, R.drawable.f138);

    drawableIds.put(R.string.q20017v04, R.drawable.f138);

    drawableIds.put(R.string.q20017v05, R.drawable.f138);

    drawableIds.put(R.string.q20017v06, R.drawable.f916);

    drawableIds.put(R.string.q20017f07, R.drawable.f138);

    drawableIds.put(R.string.q20017f08, R.drawable.f138);

    drawableIds.put(R.string.q20017f09, R.drawable.f138);

    drawableIds.put(R.string.q20017f10, R.drawable.f138);

    drawableIds.put(R.string.q20017f11, R.drawable.f138);

    drawableIds.put(R.string.q20017f12, R.drawable.f138);

    drawableIds.put(R.string.q20019v01, R.drawable.f140);

    drawableIds.put(R.string.q20019v02, R.drawable.f140);

    drawableIds.put(R.string.q20019v03, R.drawable.f140);

    // Only q20019v04 leaves f140 in this group and returns f968; the other eleven q20019 keys all
    // give f140.
    drawableIds.put(R.string.q20019v04, R.drawable.f968);

    drawableIds.put(R.string.q20019v05, R.drawable.f140);

    drawableIds.put(R.string.q20019f06, R.drawable.f140);

    drawableIds.put(R.string.q20019f07, R.drawable.f140);

    drawableIds.put(R.string.q20019f08, R.drawable.f140);

    drawableIds.put(R.string.q20019f09, R.drawable.f140);

    drawableIds.put(R.string.q20019f10, R.drawable.f140);

    drawableIds.put(R.string.q20019f11, R.drawable.f140);

    drawableIds.put(R.string.q20019f12, R.drawable.f140);

    drawableIds.put(R.string.q20020v01, R.drawable.f141);

    drawableIds.put(R.string.q20020v02, R.drawable.f942);

    drawableIds.put(R.string.q20020v03, R.drawable.f942);

    drawableIds.put(R.string.q20020v04, R.drawable.f141);

    drawableIds.put(R.string.q20020v05, R.drawable.f942);

    drawableIds.put(R.string.q20020f06, R.drawable.f141);

    drawableIds.put(R.string.q20020f07, R.drawable.f141);

    drawableIds.put(R.string.q20020f08, R.drawable.f141);

    drawableIds.put(R.string.q20020f09, R.drawable.f141);

    drawableIds.put(R.string.q20020f10, R.drawable.f141);

    drawableIds.put(R.string.q20020f11, R.drawable.f141);

    drawableIds.put(R.string.q20025v01, R.drawable.f967);

    drawableIds.put(R.string.q20025v02, R.drawable.f927);

    drawableIds.put(R.string.q20025v03, R.drawable.f962);

    drawableIds.put(R.string.q20025v04, R.drawable.f127);

    drawableIds.put(R.string.q20025v05, R.drawable.f127);

    drawableIds.put(R.string.q20025f06, R.drawable.f929);

    drawableIds.put(R.string.q20025f07, R.drawable.f927);

    drawableIds.put(R.string.q20025f08, R.drawable.f127);

    drawableIds.put(R.string.q20025f09, R.drawable.f127);

    // The six q21012 keys listed all map to f301; q21012v04 and q21012v05 have no entry and return
    // 0.
    drawableIds.put(R.string.q21012v01, R.drawable.f301);

    drawableIds.put(R.string.q21012v02, R.drawable.f301);

    drawableIds.put(R.string.q21012v03, R.drawable.f301);

    drawableIds.put(R.string.q21012f06, R.drawable.f301);

    drawableIds.put(R.string.q21012f07, R.drawable.f301);

    drawableIds.put(R.string.q21012f08, R.drawable.f301);

    // q23005f10 is the only key with its prefix in the table, and it maps to f40.
    drawableIds.put(R.string.q23005f10, R.drawable.f40);

    drawableIds.put(R.string.q23014v01, R.drawable.f554);

    drawableIds.put(R.string.q23014v02, R.drawable.f502);

    drawableIds.put(R.string.q23014f04, R.drawable.f559);

    drawableIds.put(R.string.q23014f05, R.drawable.f502);

    // q23016v02, q23020v02 and q23021v02 all resolve to f601, so changing that drawable affects
    // three groups.
    drawableIds.put(R.string.q23016v02, R.drawable.f601);

    drawableIds.put(R.string.q23016v03, R.drawable.f602);

    drawableIds.put(R.string.q23016f07, R.drawable.f599);

    drawableIds.put(R.string.q23017v02, R.drawable.f558);

    drawableIds.put(R.string.q23017v03, R.drawable.f562);

    drawableIds.put(R.string.q23017v04, R.drawable.f502);

    drawableIds.put(R.string.q23017v05, R.drawable.f552);

    drawableIds.put(R.string.q23017f07, R.drawable.f554);

    drawableIds.put(R.string.q23017f08, R.drawable.f554);

    drawableIds.put(R.string.q23017f11, R.drawable.f502);

    drawableIds.put(R.string.q23018v03, R.drawable.f502);

    drawableIds.put(R.string.q23018v04, R.drawable.f502);

    drawableIds.put(R.string.q23018v05, R.drawable.f536);

    drawableIds.put(R.string.q23018f07, R.drawable.f558);

    drawableIds.put(R.string.q23018f08, R.drawable.f550);

    drawableIds.put(R.string.q23018f11, R.drawable.f550);

    drawableIds.put(R.string.q23018f12, R.drawable.f550);

    drawableIds.put(R.string.q23018f13, R.drawable.f511);

    drawableIds.put(R.string.q23019f10, R.drawable.f570);

    drawableIds.put(R.string.q23020v02, R.drawable.f601);

    drawableIds.put(R.string.q23020f05, R.drawable.f572);

    drawableIds.put(R.string.q23020f06, R.drawable.f599);

    drawableIds.put(R.string.q23020f08, R.drawable.f572);

    drawableIds.put(R.string.q23021v02, R.drawable.f601);

    drawableIds.put(R.string.q23022v05, R.drawable.f550);

    drawableIds.put(R.string.q23022v07, R.drawable.f554);

    drawableIds.put(R.string.q23022f10, R.drawable.f502);

    drawableIds.put(R.string.q23022f11, R.drawable.f550);

    drawableIds.put(R.string.q23022f13, R.drawable.f552);

    drawableIds.put(R.string.q23023v06, R.drawable.f41);

    drawableIds.put(R.string.q23023f07, R.drawable.f44);

    drawableIds.put(R.string.q23023f11, R.drawable.f47);

    drawableIds.put(R.string.q26008f07, R.drawable.f84);

    // The q27019 to q27021 keys mostly reuse f302 to f305, the same drawables as the q11029 keys
    // at the top, so those images serve two separate ranges of questions.
    drawableIds.put(R.string.q27019f07, R.drawable.f304);

    drawableIds.put(R.string.q27020v01, R.drawable.f302);

    drawableIds.put(R.string.q27020v02, R.drawable.f302);

    drawableIds.put(R.string.q27020v03, R.drawable.f302);

    drawableIds.put(R.string.q27020v04, R.drawable.f302);

    drawableIds.put(R.string.q27020f05, R.drawable.f304);

    // q27020f06 is the one key in this stretch mapped to f279.
    drawableIds.put(R.string.q27020f06, R.drawable.f279);

    drawableIds.put(R.string.q27020f07, R.drawable.f305);

    drawableIds.put(R.string.q27021v01, R.drawable.f303);

    drawableIds.put(R.string.q27021v02, R.drawable.f304);

    drawableIds.put(R.string.q27021v03, R.drawable.f305);

    drawableIds.put(R.string.q27021f04, R.drawable.f303);

    drawableIds.put(R.string.q27021f05, R.drawable.f304);

    drawableIds.put(R.string.q27021f06, R.drawable.f305);

    // q31011v04 and f06 return f334 and v05 returns f335; any question id not stored anywhere in
    // this block gets 0.
    drawableIds.put(R.string.q31011v04, R.drawable.f334);

    drawableIds.put(R.string.q31011v05, R.drawable.f335);

    drawableIds.put(R.string.q31011f06, R.drawable.f334);

  }

  // Returns 0 when the question has no associated image
  public static final int getDrawableId(Question question) {

    // question must not be null, because getId is called on it directly and a null argument throws
    // NullPointerException. The key is the boxed result of getId, so a lookup finds an entry only
    // when that value equals one of the boxed R.string keys, and the cast to Integer holds because
    // every stored value was boxed from an int.
    final Integer drawableId = (Integer) drawableIds.get(question.getId());

    // A found value is unboxed and returned. The miss value 0 can be told apart from a real image
    // because Android never assigns 0 as a generated resource id.
    return drawableId != null ? drawableId.intValue() : 0;
  }

}
