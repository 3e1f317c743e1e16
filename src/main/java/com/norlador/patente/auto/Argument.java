/*
 * Groups Topic values into 58 numbered sections, each tied to one Chapter, a string resource id
 * and a fixed, ordered list of questions, and answers the reverse lookup from a question to its
 * section. The constructor stores each list as a read-only view. Once every constant exists, the
 * static block walks values() and fills a shared HashMap from question to constant, which
 * fromQuestion then reads. getTitle formats the title from this constant's ordinal and its
 * chapter's ordinal, so the order of constants here and in Chapter decides every displayed number.
 */
package com.norlador.patente.auto;

import com.norlador.drivinglicense.exam.Section;
import com.norlador.drivinglicense.exam.Topic;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the questions grouped by topic; each topic belongs to a chapter.
 */
public enum Argument implements Section {

  /**
   * Each constant passes its chapter, the resource id of its title and then its questions as
   * varargs. The questions keep exactly the order written, which is not numeric (ARG1 starts with
   * Q11012, not Q11004), and that order is what getTopics hands out.
   */
  ARG1(Chapter.CHAPTER1, R.string.arg1, Questions.Q11012, Questions.Q11014, Questions.Q11015, Questions.Q11016,
      Questions.Q11017, Questions.Q11018, Questions.Q11019, Questions.Q11020, Questions.Q11008, Questions.Q11007,
      Questions.Q11013, Questions.Q11005, Questions.Q11006, Questions.Q11004, Questions.Q11021, Questions.Q11011,
      Questions.Q11009, Questions.Q11022, Questions.Q11010),
  ARG2(Chapter.CHAPTER1, R.string.arg2, Questions.Q11023, Questions.Q11030, Questions.Q11024, Questions.Q11025,
      Questions.Q11031, Questions.Q11032, Questions.Q11028, Questions.Q11027, Questions.Q11033, Questions.Q11026),
  /**
   * ARG3 groups MoreQuestions.Q34015 under CHAPTER1 although Chapter lists it in CHAPTER24. The
   * chapter argument is taken as given and never compared with the questions, so fromQuestion for
   * Q34015 yields ARG3, titled "3 (Cap. 1)".
   */
  ARG3(Chapter.CHAPTER1, R.string.arg3, Questions.Q11037, MoreQuestions.Q34015, Questions.Q11039, Questions.Q11038,
      Questions.Q11035, Questions.Q11034, Questions.Q11036, Questions.Q11040, Questions.Q11041),
  ARG4(Chapter.CHAPTER1, R.string.arg4, Questions.Q11042, Questions.Q11044, Questions.Q11050, Questions.Q11043,
      Questions.Q11046, Questions.Q11049, Questions.Q11045, Questions.Q11047, Questions.Q11048),

  ARG5(Chapter.CHAPTER2, R.string.arg5, Questions.Q12001, Questions.Q12002, Questions.Q12003, Questions.Q12004,
      Questions.Q12005, Questions.Q12006, Questions.Q12007, Questions.Q12008, Questions.Q12009, Questions.Q12010,
      Questions.Q12011, Questions.Q12012, Questions.Q12013, Questions.Q12014, Questions.Q12015, Questions.Q12016,
      Questions.Q12017, Questions.Q12018, Questions.Q12019, Questions.Q12020, Questions.Q12021, Questions.Q12022,
      Questions.Q12023, Questions.Q12024, Questions.Q12025, Questions.Q12026, Questions.Q12027, Questions.Q12028,
      Questions.Q12029, Questions.Q12030, Questions.Q12031, Questions.Q12032, Questions.Q12033, Questions.Q12034,
      Questions.Q12053, Questions.Q12035, Questions.Q12036, Questions.Q12043, Questions.Q12037, Questions.Q12038,
      Questions.Q12039, Questions.Q12040, Questions.Q12041, Questions.Q12051, Questions.Q12042, Questions.Q12044,
      Questions.Q12045, Questions.Q12046, Questions.Q12054, Questions.Q12047, Questions.Q12048, Questions.Q12049,
      Questions.Q12050, Questions.Q12052),

  /**
   * Constants are not sorted by chapter: ARG6 points at CHAPTER5 while ARG7 and ARG8 point at
   * CHAPTER3 and CHAPTER4, so titles run "6 (Cap. 5)", "7 (Cap. 3)", "8 (Cap. 4)". Moving
   * constants to reorder them would renumber every title from the moved position on.
   */
  ARG6(Chapter.CHAPTER5, R.string.arg6, Questions.Q15001, Questions.Q15002, Questions.Q15004, Questions.Q15003,
      Questions.Q15005, Questions.Q15006, Questions.Q15017, Questions.Q15018, Questions.Q15010, Questions.Q15011,
      Questions.Q15012, Questions.Q15013, Questions.Q15014, Questions.Q15015, Questions.Q15016, Questions.Q15007,
      Questions.Q15008, Questions.Q15009, Questions.Q15019, Questions.Q15020),

  ARG7(Chapter.CHAPTER3, R.string.arg7, Questions.Q13001, Questions.Q13045, Questions.Q13002, Questions.Q13003,
      Questions.Q13004, Questions.Q13005, Questions.Q13032, Questions.Q13010, Questions.Q13033, Questions.Q13006,
      Questions.Q13007, Questions.Q13008, Questions.Q13031, Questions.Q13009, Questions.Q13012, Questions.Q13015,
      Questions.Q13011, Questions.Q13013, Questions.Q13014, Questions.Q13016, Questions.Q13017, Questions.Q13018,
      Questions.Q13019, Questions.Q13020, Questions.Q13021, Questions.Q13022, Questions.Q13023, Questions.Q13024,
      Questions.Q13025, Questions.Q13026, Questions.Q13027, Questions.Q13028, Questions.Q13029, Questions.Q13030,
      Questions.Q13037, Questions.Q13038, Questions.Q13034, Questions.Q13035, Questions.Q13036, Questions.Q13044,
      Questions.Q13041, Questions.Q13042, Questions.Q13043, Questions.Q13039, Questions.Q13040),
  ARG8(Chapter.CHAPTER4, R.string.arg8, Questions.Q14002, Questions.Q14003, Questions.Q14004, Questions.Q14001,
      Questions.Q14009, Questions.Q14005, Questions.Q14006, Questions.Q14007, Questions.Q14008, Questions.Q14040,
      Questions.Q14010, Questions.Q14011, Questions.Q14012, Questions.Q14013, Questions.Q14014, Questions.Q14015,
      Questions.Q14016, Questions.Q14017, Questions.Q14018, Questions.Q14019, Questions.Q14020, Questions.Q14021,
      Questions.Q14022, Questions.Q14023, Questions.Q14024, Questions.Q14025, Questions.Q14026, Questions.Q14027,
      Questions.Q14028, Questions.Q14029, Questions.Q14030, Questions.Q14031, Questions.Q14033, Questions.Q14032,
      Questions.Q14034, Questions.Q14035, Questions.Q14036, Questions.Q14037, Questions.Q14038, Questions.Q14039),
  ARG9(Chapter.CHAPTER8, R.string.arg9, Questions.Q18007, Questions.Q18008, Questions.Q18014, Questions.Q18015,
          Questions.Q18016, Questions.Q18017, Questions.Q18018, Questions.Q18022, Questions.Q18023, Questions.Q18019,
          Questions.Q18020, Questions.Q18004, Questions.Q18003, Questions.Q18032, Questions.Q18002, Questions.Q18009,
          Questions.Q18024, Questions.Q18033, Questions.Q18025, Questions.Q18001, Questions.Q18061, Questions.Q18062,
          Questions.Q18026, Questions.Q18027, Questions.Q18028, Questions.Q18029, Questions.Q18030, Questions.Q18048,
          Questions.Q18031, Questions.Q18034, Questions.Q18021, Questions.Q18035, Questions.Q18036, Questions.Q18005,
          Questions.Q18059, Questions.Q18037, Questions.Q18046, Questions.Q18038, Questions.Q18056, Questions.Q18039,
          Questions.Q18040, Questions.Q18041, Questions.Q18042, Questions.Q18043, Questions.Q18044, Questions.Q18045,
          Questions.Q18047, Questions.Q18049, Questions.Q18050, Questions.Q18051, Questions.Q18052, Questions.Q18053,
          Questions.Q18054, Questions.Q18055, Questions.Q18060, Questions.Q18011, Questions.Q18012, Questions.Q18058,
          Questions.Q18057, Questions.Q18010, Questions.Q18006),
  /**
   * ARG10 belongs to CHAPTER10 but also lists Q19001, which Chapter files under CHAPTER9; likewise
   * ARG12 below takes Q18013 and Q18063 from CHAPTER8's list, so a question's section chapter and
   * its Chapter list can differ.
   */
  ARG10(Chapter.CHAPTER10, R.string.arg10, Questions.Q20001, Questions.Q20002, Questions.Q20003, Questions.Q20004,
          Questions.Q20005, Questions.Q20006, Questions.Q20025, Questions.Q20007, Questions.Q20008, Questions.Q20009,
          Questions.Q20021, Questions.Q20010, Questions.Q20011, Questions.Q20012, Questions.Q20013, Questions.Q20016,
          Questions.Q20014, Questions.Q20015, Questions.Q20018, Questions.Q20017, Questions.Q20019, Questions.Q20020,
          Questions.Q20022, Questions.Q19001, Questions.Q20023, Questions.Q20024),
  ARG11(Chapter.CHAPTER9, R.string.arg11, Questions.Q19012, Questions.Q19011, Questions.Q19013, Questions.Q19014,
          Questions.Q19015, Questions.Q19017, Questions.Q19016, Questions.Q19019),
  ARG12(Chapter.CHAPTER9, R.string.arg12, Questions.Q19003, Questions.Q19018, Questions.Q18013, Questions.Q19008,
          Questions.Q19002, Questions.Q18063, Questions.Q19010, Questions.Q19009, Questions.Q19007, Questions.Q19006,
          Questions.Q19004, Questions.Q19005),
  ARG13(Chapter.CHAPTER7, R.string.arg13, Questions.Q17012, Questions.Q17001, Questions.Q17002, Questions.Q17004,
          Questions.Q17005, Questions.Q17008, Questions.Q17013, Questions.Q17003, Questions.Q17015, Questions.Q17011,
          Questions.Q17016, Questions.Q17007, Questions.Q17014, Questions.Q17018, Questions.Q17010, Questions.Q17019,
          Questions.Q17017, Questions.Q17006, Questions.Q17009, Questions.Q17025),
  ARG14(Chapter.CHAPTER7, R.string.arg14, Questions.Q17020, Questions.Q17021, Questions.Q17022, Questions.Q17023),
  ARG15(Chapter.CHAPTER7, R.string.arg15, Questions.Q17024, Questions.Q17027, Questions.Q17026),
  /**
   * ARG16, under CHAPTER6, includes Q11001 to Q11003, which appear in CHAPTER1's list but in no
   * other constant here, so the reverse map sends them to this section.
   */
  ARG16(Chapter.CHAPTER6, R.string.arg16, Questions.Q16002, Questions.Q16022, Questions.Q16001, Questions.Q16024,
          Questions.Q16021, Questions.Q16018, Questions.Q16025, Questions.Q16003, Questions.Q16007, Questions.Q16008,
          Questions.Q11001, Questions.Q11002, Questions.Q11003, Questions.Q16029, Questions.Q16027, Questions.Q16020,
          Questions.Q16030, Questions.Q16028, Questions.Q16013, Questions.Q16005, Questions.Q16015, Questions.Q16014,
          Questions.Q16004, Questions.Q16012, Questions.Q16006, Questions.Q16011, Questions.Q16019, Questions.Q16023,
          Questions.Q16010, Questions.Q16009, Questions.Q16016, Questions.Q16026, Questions.Q16017),
  /**
   * ARG17 takes Q23011 and Q23002 from CHAPTER13's list while reporting CHAPTER11, so its title
   * shows "(Cap. 11)" for them.
   */
  ARG17(Chapter.CHAPTER11, R.string.arg17, Questions.Q23011, Questions.Q23002, Questions.Q21018, Questions.Q21017,
          Questions.Q21019, Questions.Q21020),
  ARG18(Chapter.CHAPTER11, R.string.arg18, Questions.Q21008, Questions.Q21007, Questions.Q21014, Questions.Q21002,
          Questions.Q21001, Questions.Q21013, Questions.Q21003, Questions.Q21016),
  ARG19(Chapter.CHAPTER11, R.string.arg19, Questions.Q21015, Questions.Q21005, Questions.Q21009, Questions.Q21004,
          Questions.Q21011, Questions.Q21010, Questions.Q21006, Questions.Q21012),
  ARG20(Chapter.CHAPTER12, R.string.arg20, Questions.Q22004, Questions.Q22007, Questions.Q22008, Questions.Q22009,
          Questions.Q22010, Questions.Q22011, Questions.Q22014, Questions.Q22002, Questions.Q22003, Questions.Q22013,
          Questions.Q22015, Questions.Q22012, Questions.Q22001, Questions.Q22005, Questions.Q22006),
  ARG21(Chapter.CHAPTER13, R.string.arg21, Questions.Q23005, Questions.Q23003, Questions.Q23012),
  ARG22(Chapter.CHAPTER13, R.string.arg22, Questions.Q23018, Questions.Q23017, Questions.Q23014, Questions.Q23022),
  ARG23(Chapter.CHAPTER13, R.string.arg23, Questions.Q23015, Questions.Q23019, Questions.Q23020, Questions.Q23013,
          Questions.Q23027, Questions.Q23021, Questions.Q23016, Questions.Q23028, Questions.Q23029),
  /**
   * ARG24, like ARG27, ARG42 and ARG49, holds a single question, so getTopics returns a
   * one-element list. Nothing rejects an empty varargs call, which would give an empty list and no
   * map entries.
   */
  ARG24(Chapter.CHAPTER13, R.string.arg24, Questions.Q23008),
  ARG25(Chapter.CHAPTER13, R.string.arg25, Questions.Q23006, Questions.Q23009, Questions.Q23024, Questions.Q23025,
          Questions.Q23026, Questions.Q23030),
  ARG26(Chapter.CHAPTER13, R.string.arg26, Questions.Q23023, Questions.Q23031, Questions.Q23007),
  ARG27(Chapter.CHAPTER13, R.string.arg27, Questions.Q23032),
  ARG28(Chapter.CHAPTER13, R.string.arg28, Questions.Q23038, Questions.Q23039),
  ARG29(Chapter.CHAPTER14, R.string.arg29, Questions.Q24040, Questions.Q24047, Questions.Q24039, Questions.Q24002,
          Questions.Q24015, Questions.Q24021, Questions.Q24029, Questions.Q24003, Questions.Q24043, Questions.Q24025,
          Questions.Q24028, Questions.Q24004, Questions.Q24042, Questions.Q24036, Questions.Q24008, Questions.Q24038,
          Questions.Q24048, Questions.Q24041, Questions.Q24010, Questions.Q24031, Questions.Q24012, Questions.Q24032,
          Questions.Q24026, Questions.Q24007, Questions.Q24001, Questions.Q24011, Questions.Q24046, Questions.Q24009,
          Questions.Q24018, Questions.Q24022, Questions.Q24033, Questions.Q24023, Questions.Q24034, Questions.Q24027,
          Questions.Q24030, Questions.Q24024, Questions.Q24020, Questions.Q24019, Questions.Q24044, Questions.Q24006,
          Questions.Q24045, Questions.Q24049, Questions.Q24005, Questions.Q24037, Questions.Q24035, Questions.Q24017,
          Questions.Q24013, Questions.Q24014, Questions.Q24016),
  /**
   * ARG30 mixes Questions and MoreQuestions values in one list; the constructor only needs each to
   * be a Topic, and the written order is kept as is.
   */
  ARG30(Chapter.CHAPTER15, R.string.arg30, Questions.Q25001, Questions.Q25002, MoreQuestions.Q25005, Questions.Q25003,
          MoreQuestions.Q25007, MoreQuestions.Q25009, MoreQuestions.Q25008, MoreQuestions.Q25010, MoreQuestions.Q25006,
          Questions.Q25004),
  /**
   * ARG31 reports CHAPTER16 but also carries Q23001 and Q23033 to Q23037, which Chapter lists in
   * CHAPTER13.
   */
  ARG31(Chapter.CHAPTER16, R.string.arg31, MoreQuestions.Q26003, Questions.Q23033, Questions.Q23034, Questions.Q23001,
          Questions.Q23035, MoreQuestions.Q26004, MoreQuestions.Q26005, MoreQuestions.Q26006, Questions.Q23036,
          MoreQuestions.Q26010, MoreQuestions.Q26022, MoreQuestions.Q26002, MoreQuestions.Q26023, MoreQuestions.Q26012,
          MoreQuestions.Q26013, MoreQuestions.Q26011, MoreQuestions.Q26001, MoreQuestions.Q26015, MoreQuestions.Q26009,
          MoreQuestions.Q26007, MoreQuestions.Q26008, MoreQuestions.Q26014, MoreQuestions.Q26016, MoreQuestions.Q26017,
          MoreQuestions.Q26018, MoreQuestions.Q26019, MoreQuestions.Q26020, MoreQuestions.Q26021, Questions.Q23037),
  ARG32(Chapter.CHAPTER17, R.string.arg32, MoreQuestions.Q27002, MoreQuestions.Q27003, MoreQuestions.Q27001,
          MoreQuestions.Q27004),
  ARG33(Chapter.CHAPTER17, R.string.arg33, MoreQuestions.Q27005, MoreQuestions.Q27006, MoreQuestions.Q27007,
          MoreQuestions.Q27031),
  ARG34(Chapter.CHAPTER17, R.string.arg34, MoreQuestions.Q27013, MoreQuestions.Q27008, MoreQuestions.Q27009,
          MoreQuestions.Q27010, MoreQuestions.Q27012, MoreQuestions.Q27011, MoreQuestions.Q27014, MoreQuestions.Q27015),
  ARG35(Chapter.CHAPTER17, R.string.arg35, MoreQuestions.Q27034, MoreQuestions.Q27016, MoreQuestions.Q27017,
          MoreQuestions.Q27018, Questions.Q23004, MoreQuestions.Q27019, MoreQuestions.Q27032, MoreQuestions.Q27035,
          MoreQuestions.Q27020, MoreQuestions.Q27021, Questions.Q11029),
  ARG36(Chapter.CHAPTER17, R.string.arg36, MoreQuestions.Q27022, MoreQuestions.Q27033, MoreQuestions.Q27039,
          MoreQuestions.Q27041, MoreQuestions.Q27038, MoreQuestions.Q27040, MoreQuestions.Q27037, MoreQuestions.Q27036),
  ARG37(Chapter.CHAPTER18, R.string.arg37, MoreQuestions.Q28002, MoreQuestions.Q28003, MoreQuestions.Q28004,
          MoreQuestions.Q28001, MoreQuestions.Q28015, MoreQuestions.Q28016, MoreQuestions.Q28017, Questions.Q23010,
          MoreQuestions.Q28007, MoreQuestions.Q28014, MoreQuestions.Q28013, MoreQuestions.Q28005, MoreQuestions.Q28006),
  ARG38(Chapter.CHAPTER18, R.string.arg38, MoreQuestions.Q28010, MoreQuestions.Q28009, MoreQuestions.Q28011,
          MoreQuestions.Q28012, MoreQuestions.Q28022, MoreQuestions.Q28018, MoreQuestions.Q28020, MoreQuestions.Q28019,
          MoreQuestions.Q28021, MoreQuestions.Q28008),
  ARG39(Chapter.CHAPTER19, R.string.arg39, MoreQuestions.Q29006, MoreQuestions.Q29001, MoreQuestions.Q29004,
          MoreQuestions.Q29008, MoreQuestions.Q29002, MoreQuestions.Q29007, MoreQuestions.Q29003),
  ARG40(Chapter.CHAPTER19, R.string.arg40, MoreQuestions.Q29009, MoreQuestions.Q29005, MoreQuestions.Q29011,
          MoreQuestions.Q29012, MoreQuestions.Q29010),
  ARG41(Chapter.CHAPTER20, R.string.arg41, MoreQuestions.Q30004, MoreQuestions.Q30005, MoreQuestions.Q30006,
          MoreQuestions.Q30007, MoreQuestions.Q30008, MoreQuestions.Q30009, MoreQuestions.Q30010, MoreQuestions.Q30011),
  ARG42(Chapter.CHAPTER20, R.string.arg42, MoreQuestions.Q30018),
  ARG43(Chapter.CHAPTER20, R.string.arg43, MoreQuestions.Q30012, MoreQuestions.Q30013, MoreQuestions.Q30014,
          MoreQuestions.Q30015),
  ARG44(Chapter.CHAPTER20, R.string.arg44, MoreQuestions.Q30016, MoreQuestions.Q30017),
  ARG45(Chapter.CHAPTER20, R.string.arg45, MoreQuestions.Q30002, MoreQuestions.Q30001, MoreQuestions.Q30003,
          MoreQuestions.Q32021),
  ARG46(Chapter.CHAPTER21, R.string.arg46, MoreQuestions.Q31001, MoreQuestions.Q31010, MoreQuestions.Q31002,
          MoreQuestions.Q31003, MoreQuestions.Q31004, MoreQuestions.Q31005, MoreQuestions.Q31009, MoreQuestions.Q31006,
          MoreQuestions.Q31011, MoreQuestions.Q31008),
  /**
   * ARG47 reports CHAPTER21 while every question it lists, Q27023 to Q27030, sits in CHAPTER17's
   * list.
   */
  ARG47(Chapter.CHAPTER21, R.string.arg47, MoreQuestions.Q27025, MoreQuestions.Q27023, MoreQuestions.Q27024,
          MoreQuestions.Q27028, MoreQuestions.Q27026, MoreQuestions.Q27027, MoreQuestions.Q27029, MoreQuestions.Q27030),
  ARG48(Chapter.CHAPTER21, R.string.arg48, MoreQuestions.Q31012, MoreQuestions.Q31013),
  ARG49(Chapter.CHAPTER21, R.string.arg49, MoreQuestions.Q31007),
  ARG50(Chapter.CHAPTER22, R.string.arg50, MoreQuestions.Q32001, MoreQuestions.Q32003, MoreQuestions.Q32002,
          MoreQuestions.Q32004, MoreQuestions.Q32006, MoreQuestions.Q32020, MoreQuestions.Q32005),
  ARG51(Chapter.CHAPTER22, R.string.arg51, MoreQuestions.Q32007, MoreQuestions.Q32008, MoreQuestions.Q32018,
          MoreQuestions.Q32009, MoreQuestions.Q32010, MoreQuestions.Q32016, MoreQuestions.Q32014, MoreQuestions.Q32019,
          MoreQuestions.Q32012, MoreQuestions.Q32013, MoreQuestions.Q32015, MoreQuestions.Q32017, MoreQuestions.Q32011),
  ARG52(Chapter.CHAPTER23, R.string.arg52, MoreQuestions.Q33001, MoreQuestions.Q33005, MoreQuestions.Q33007,
          MoreQuestions.Q33004, MoreQuestions.Q33003, MoreQuestions.Q33002),
  ARG53(Chapter.CHAPTER23, R.string.arg53, MoreQuestions.Q33006, MoreQuestions.Q33013, MoreQuestions.Q33008,
          MoreQuestions.Q33011, MoreQuestions.Q33012, MoreQuestions.Q33014, MoreQuestions.Q33009, MoreQuestions.Q33010,
          MoreQuestions.Q33015),
  /**
   * ARG54 ends with Q35027 from CHAPTER25's list and leaves out Q34015, which ARG3 holds instead.
   */
  ARG54(Chapter.CHAPTER24, R.string.arg54, MoreQuestions.Q34001, MoreQuestions.Q34011, MoreQuestions.Q34012,
          MoreQuestions.Q34008, MoreQuestions.Q34006, MoreQuestions.Q34007, MoreQuestions.Q34009, MoreQuestions.Q34010,
          MoreQuestions.Q34013, MoreQuestions.Q34002, MoreQuestions.Q34003, MoreQuestions.Q34004, MoreQuestions.Q34005,
          MoreQuestions.Q35027, MoreQuestions.Q34014),
  ARG55(Chapter.CHAPTER25, R.string.arg55, MoreQuestions.Q35012, MoreQuestions.Q35011, MoreQuestions.Q35019,
          MoreQuestions.Q35013, MoreQuestions.Q35014, MoreQuestions.Q35022, MoreQuestions.Q35023, MoreQuestions.Q35024,
          MoreQuestions.Q35025, MoreQuestions.Q35026, MoreQuestions.Q35020, MoreQuestions.Q35021, MoreQuestions.Q35010),
  ARG56(Chapter.CHAPTER25, R.string.arg56, MoreQuestions.Q35028, MoreQuestions.Q35029, MoreQuestions.Q35030),
  ARG57(Chapter.CHAPTER25, R.string.arg57, MoreQuestions.Q35018, MoreQuestions.Q35015, MoreQuestions.Q35016,
          MoreQuestions.Q35017),
  ARG58(Chapter.CHAPTER25, R.string.arg58, MoreQuestions.Q35003, MoreQuestions.Q35004, MoreQuestions.Q35005,
          MoreQuestions.Q35006, MoreQuestions.Q35002, MoreQuestions.Q35001, MoreQuestions.Q35007, MoreQuestions.Q35008,
          MoreQuestions.Q35009);

  /**
   * Reverse index from each question to the constant that lists it, keyed by the question's equals
   * and hashCode; it is raw-typed, so reads need the cast in fromQuestion. Enum constants are
   * built before any other static field is initialised, so a constructor cannot register itself
   * here and the static block fills the map afterwards.
   */
  private final static Map argumentByQuestion = new HashMap<>();

  static {
    // values() returns a fresh array in declaration order, so constants are registered from ARG1
    // first to ARG58 last.
    for (Argument argument : Argument.values()) {
      // The unchecked cast holds because the constructor only ever stores Topic varargs in
      // questions.
      for (Topic q : (List<Topic>) argument.questions) {
        // put replaces any earlier entry, so if a question were listed under two constants, the
        // later one in declaration order is what fromQuestion returns; no duplicate check is made.
        argumentByQuestion.put(q, argument);
      }
    }
  }

  /**
   * Set once by the constructor and read only by getTitle for the chapter number.
   */
  private Chapter chapter;
  /**
   * Returned by getTitleId, not by getTitle. The title is built from ordinals instead.
   */
  private int titleId;
  /**
   * Read-only view over the constructor's varargs array, in declaration order; shared by getTopics
   * and the static index loop.
   */
  private List questions;

  /**
   * Runs once per constant during class initialisation, before the static map is filled.
   */
  Argument(Chapter cap, int titleId, Topic... questions) {
    this.chapter = cap;
    this.titleId = titleId;
    // Arrays.asList wraps the array without copying. unmodifiableList makes add, remove and set
    // throw UnsupportedOperationException, so callers of getTopics cannot change a section's
    // contents.
    this.questions = Collections.unmodifiableList(Arrays.asList(questions));
  }

  /**
   * Looks the question up in the index built at class load. A Topic listed by no constant, or
   * null, yields null.
   */
  public static Argument fromQuestion(Topic question) {
    return (Argument) argumentByQuestion.get(question);
  }

  @Override
  public final List getTopics() {
    // Returns the same shared read-only list on every call, not a copy.
    return questions;
  }

  @Override
  public final String getTitle() {
    // Both numbers are 1-based ordinals: ARG30 (ordinal 29) with CHAPTER15 (ordinal 14) gives "30
    // (Cap. 15)". Renaming constants leaves the text unchanged, but inserting or reordering
    // constants here or in Chapter changes it.
    return String.format("%d (Cap. %d)", this.ordinal() + 1, chapter.ordinal() + 1);
  }

  @Override
  public final int getTitleId() {
    // Yields the id given to the constructor, e.g. R.string.arg5 for ARG5, independent of
    // ordinals.
    return titleId;
  }
}
