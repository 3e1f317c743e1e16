/*
 * Defines 25 chapters, each a fixed list of Topic values written in ascending id order, exposed
 * through the same Section methods Argument implements. The constructor wraps each list as a
 * read-only view; getTopics hands it out and getTitle formats "Capitolo N" from the constant's
 * position. Argument refers to these constants and takes its "(Cap. N)" number from their
 * ordinals, so the order of constants here drives the titles of both enums.
 */
package com.norlador.patente.auto;

import com.norlador.drivinglicense.exam.Section;
import com.norlador.drivinglicense.exam.Topic;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each constant is a Section whose topics are a whole chapter. There is no reverse lookup from
 * question to chapter as in Argument.fromQuestion, so finding a question's chapter means scanning
 * getTopics of each value.
 */
public enum Chapter implements Section {

    /**
     * CHAPTER1 holds Q11001 to Q11050. Argument groups most of them under ARG1 to ARG4, but files
     * Q11001 to Q11003 under ARG16 (CHAPTER6) and Q11029 under ARG35 (CHAPTER17), so this list and
     * a section's chapter need not agree.
     */
    CHAPTER1(Questions.Q11001, Questions.Q11002, Questions.Q11003, Questions.Q11004, Questions.Q11005, Questions.Q11006,
            Questions.Q11007, Questions.Q11008, Questions.Q11009, Questions.Q11010, Questions.Q11011, Questions.Q11012,
            Questions.Q11013, Questions.Q11014, Questions.Q11015, Questions.Q11016, Questions.Q11017, Questions.Q11018,
            Questions.Q11019, Questions.Q11020, Questions.Q11021, Questions.Q11022, Questions.Q11023, Questions.Q11024,
            Questions.Q11025, Questions.Q11026, Questions.Q11027, Questions.Q11028, Questions.Q11029, Questions.Q11030,
            Questions.Q11031, Questions.Q11032, Questions.Q11033, Questions.Q11034, Questions.Q11035, Questions.Q11036,
            Questions.Q11037, Questions.Q11038, Questions.Q11039, Questions.Q11040, Questions.Q11041, Questions.Q11042,
            Questions.Q11043, Questions.Q11044, Questions.Q11045, Questions.Q11046, Questions.Q11047, Questions.Q11048,
            Questions.Q11049, Questions.Q11050),
    /**
     * The order here is ascending even where ARG5 lists the same ids differently (Q12053 before
     * Q12035), so iterating a chapter and iterating its sections yield questions in different
     * sequences.
     */
    CHAPTER2(Questions.Q12001, Questions.Q12002, Questions.Q12003, Questions.Q12004, Questions.Q12005, Questions.Q12006,
            Questions.Q12007, Questions.Q12008, Questions.Q12009, Questions.Q12010, Questions.Q12011, Questions.Q12012,
            Questions.Q12013, Questions.Q12014, Questions.Q12015, Questions.Q12016, Questions.Q12017, Questions.Q12018,
            Questions.Q12019, Questions.Q12020, Questions.Q12021, Questions.Q12022, Questions.Q12023, Questions.Q12024,
            Questions.Q12025, Questions.Q12026, Questions.Q12027, Questions.Q12028, Questions.Q12029, Questions.Q12030,
            Questions.Q12031, Questions.Q12032, Questions.Q12033, Questions.Q12034, Questions.Q12035, Questions.Q12036,
            Questions.Q12037, Questions.Q12038, Questions.Q12039, Questions.Q12040, Questions.Q12041, Questions.Q12042,
            Questions.Q12043, Questions.Q12044, Questions.Q12045, Questions.Q12046, Questions.Q12047, Questions.Q12048,
            Questions.Q12049, Questions.Q12050, Questions.Q12051, Questions.Q12052, Questions.Q12053, Questions.Q12054),
    CHAPTER3(Questions.Q13001, Questions.Q13002, Questions.Q13003, Questions.Q13004, Questions.Q13005, Questions.Q13006,
            Questions.Q13007, Questions.Q13008, Questions.Q13009, Questions.Q13010, Questions.Q13011, Questions.Q13012,
            Questions.Q13013, Questions.Q13014, Questions.Q13015, Questions.Q13016, Questions.Q13017, Questions.Q13018,
            Questions.Q13019, Questions.Q13020, Questions.Q13021, Questions.Q13022, Questions.Q13023, Questions.Q13024,
            Questions.Q13025, Questions.Q13026, Questions.Q13027, Questions.Q13028, Questions.Q13029, Questions.Q13030,
            Questions.Q13031, Questions.Q13032, Questions.Q13033, Questions.Q13034, Questions.Q13035, Questions.Q13036,
            Questions.Q13037, Questions.Q13038, Questions.Q13039, Questions.Q13040, Questions.Q13041, Questions.Q13042,
            Questions.Q13043, Questions.Q13044, Questions.Q13045),
    CHAPTER4(Questions.Q14001, Questions.Q14002, Questions.Q14003, Questions.Q14004, Questions.Q14005, Questions.Q14006,
            Questions.Q14007, Questions.Q14008, Questions.Q14009, Questions.Q14010, Questions.Q14011, Questions.Q14012,
            Questions.Q14013, Questions.Q14014, Questions.Q14015, Questions.Q14016, Questions.Q14017, Questions.Q14018,
            Questions.Q14019, Questions.Q14020, Questions.Q14021, Questions.Q14022, Questions.Q14023, Questions.Q14024,
            Questions.Q14025, Questions.Q14026, Questions.Q14027, Questions.Q14028, Questions.Q14029, Questions.Q14030,
            Questions.Q14031, Questions.Q14032, Questions.Q14033, Questions.Q14034, Questions.Q14035, Questions.Q14036,
            Questions.Q14037, Questions.Q14038, Questions.Q14039, Questions.Q14040),
    /**
     * CHAPTER5 is the fifth constant, ordinal 4, so getTitle gives "Capitolo 5" and ARG6, which
     * points here, shows "(Cap. 5)". The number comes from position alone, not from the digits in
     * the constant's name.
     */
    CHAPTER5(Questions.Q15001, Questions.Q15002, Questions.Q15003, Questions.Q15004, Questions.Q15005, Questions.Q15006,
            Questions.Q15007, Questions.Q15008, Questions.Q15009, Questions.Q15010, Questions.Q15011, Questions.Q15012,
            Questions.Q15013, Questions.Q15014, Questions.Q15015, Questions.Q15016, Questions.Q15017, Questions.Q15018,
            Questions.Q15019, Questions.Q15020),
    CHAPTER6(Questions.Q16001, Questions.Q16002, Questions.Q16003, Questions.Q16004, Questions.Q16005, Questions.Q16006,
            Questions.Q16007, Questions.Q16008, Questions.Q16009, Questions.Q16010, Questions.Q16011, Questions.Q16012,
            Questions.Q16013, Questions.Q16014, Questions.Q16015, Questions.Q16016, Questions.Q16017, Questions.Q16018,
            Questions.Q16019, Questions.Q16020, Questions.Q16021, Questions.Q16022, Questions.Q16023, Questions.Q16024,
            Questions.Q16025, Questions.Q16026, Questions.Q16027, Questions.Q16028, Questions.Q16029, Questions.Q16030),
    CHAPTER7(Questions.Q17001, Questions.Q17002, Questions.Q17003, Questions.Q17004, Questions.Q17005, Questions.Q17006,
            Questions.Q17007, Questions.Q17008, Questions.Q17009, Questions.Q17010, Questions.Q17011, Questions.Q17012,
            Questions.Q17013, Questions.Q17014, Questions.Q17015, Questions.Q17016, Questions.Q17017, Questions.Q17018,
            Questions.Q17019, Questions.Q17020, Questions.Q17021, Questions.Q17022, Questions.Q17023, Questions.Q17024,
            Questions.Q17025, Questions.Q17026, Questions.Q17027),
    /**
     * CHAPTER8 holds 63 ids. Q18013 and Q18063 are grouped by Argument under ARG12, which reports
     * CHAPTER9.
     */
    CHAPTER8(Questions.Q18001, Questions.Q18002, Questions.Q18003, Questions.Q18004, Questions.Q18005, Questions.Q18006,
            Questions.Q18007, Questions.Q18008, Questions.Q18009, Questions.Q18010, Questions.Q18011, Questions.Q18012,
            Questions.Q18013, Questions.Q18014, Questions.Q18015, Questions.Q18016, Questions.Q18017, Questions.Q18018,
            Questions.Q18019, Questions.Q18020, Questions.Q18021, Questions.Q18022, Questions.Q18023, Questions.Q18024,
            Questions.Q18025, Questions.Q18026, Questions.Q18027, Questions.Q18028, Questions.Q18029, Questions.Q18030,
            Questions.Q18031, Questions.Q18032, Questions.Q18033, Questions.Q18034, Questions.Q18035, Questions.Q18036,
            Questions.Q18037, Questions.Q18038, Questions.Q18039, Questions.Q18040, Questions.Q18041, Questions.Q18042,
            Questions.Q18043, Questions.Q18044, Questions.Q18045, Questions.Q18046, Questions.Q18047, Questions.Q18048,
            Questions.Q18049, Questions.Q18050, Questions.Q18051, Questions.Q18052, Questions.Q18053, Questions.Q18054,
            Questions.Q18055, Questions.Q18056, Questions.Q18057, Questions.Q18058, Questions.Q18059, Questions.Q18060,
            Questions.Q18061, Questions.Q18062, Questions.Q18063),
    /**
     * Q19001 from this list is grouped under ARG10, which reports CHAPTER10, while the rest go to
     * ARG11 and ARG12.
     */
    CHAPTER9(Questions.Q19001, Questions.Q19002, Questions.Q19003, Questions.Q19004, Questions.Q19005, Questions.Q19006,
            Questions.Q19007, Questions.Q19008, Questions.Q19009, Questions.Q19010, Questions.Q19011, Questions.Q19012,
            Questions.Q19013, Questions.Q19014, Questions.Q19015, Questions.Q19016, Questions.Q19017, Questions.Q19018,
            Questions.Q19019),
    CHAPTER10(Questions.Q20001, Questions.Q20002, Questions.Q20003, Questions.Q20004, Questions.Q20005, Questions.Q20006,
            Questions.Q20007, Questions.Q20008, Questions.Q20009, Questions.Q20010, Questions.Q20011, Questions.Q20012,
            Questions.Q20013, Questions.Q20014, Questions.Q20015, Questions.Q20016, Questions.Q20017, Questions.Q20018,
            Questions.Q20019, Questions.Q20020, Questions.Q20021, Questions.Q20022, Questions.Q20023, Questions.Q20024,
            Questions.Q20025),
    CHAPTER11(Questions.Q21001, Questions.Q21002, Questions.Q21003, Questions.Q21004, Questions.Q21005, Questions.Q21006,
            Questions.Q21007, Questions.Q21008, Questions.Q21009, Questions.Q21010, Questions.Q21011, Questions.Q21012,
            Questions.Q21013, Questions.Q21014, Questions.Q21015, Questions.Q21016, Questions.Q21017, Questions.Q21018,
            Questions.Q21019, Questions.Q21020),
    CHAPTER12(Questions.Q22001, Questions.Q22002, Questions.Q22003, Questions.Q22004, Questions.Q22005, Questions.Q22006,
            Questions.Q22007, Questions.Q22008, Questions.Q22009, Questions.Q22010, Questions.Q22011, Questions.Q22012,
            Questions.Q22013, Questions.Q22014, Questions.Q22015),
    /**
     * CHAPTER13's ids are spread wider than its own sections: Q23011 and Q23002 sit in ARG17,
     * Q23001 and Q23033 to Q23037 in ARG31, Q23004 in ARG35 and Q23010 in ARG37.
     */
    CHAPTER13(Questions.Q23001, Questions.Q23002, Questions.Q23003, Questions.Q23004, Questions.Q23005, Questions.Q23006,
            Questions.Q23007, Questions.Q23008, Questions.Q23009, Questions.Q23010, Questions.Q23011, Questions.Q23012,
            Questions.Q23013, Questions.Q23014, Questions.Q23015, Questions.Q23016, Questions.Q23017, Questions.Q23018,
            Questions.Q23019, Questions.Q23020, Questions.Q23021, Questions.Q23022, Questions.Q23023, Questions.Q23024,
            Questions.Q23025, Questions.Q23026, Questions.Q23027, Questions.Q23028, Questions.Q23029, Questions.Q23030,
            Questions.Q23031, Questions.Q23032, Questions.Q23033, Questions.Q23034, Questions.Q23035, Questions.Q23036,
            Questions.Q23037, Questions.Q23038, Questions.Q23039),
    CHAPTER14(Questions.Q24001, Questions.Q24002, Questions.Q24003, Questions.Q24004, Questions.Q24005, Questions.Q24006,
          Questions.Q24007, Questions.Q24008, Questions.Q24009, Questions.Q24010, Questions.Q24011, Questions.Q24012,
          Questions.Q24013, Questions.Q24014, Questions.Q24015, Questions.Q24016, Questions.Q24017, Questions.Q24018,
          Questions.Q24019, Questions.Q24020, Questions.Q24021, Questions.Q24022, Questions.Q24023, Questions.Q24024,
          Questions.Q24025, Questions.Q24026, Questions.Q24027, Questions.Q24028, Questions.Q24029, Questions.Q24030,
          Questions.Q24031, Questions.Q24032, Questions.Q24033, Questions.Q24034, Questions.Q24035, Questions.Q24036,
          Questions.Q24037, Questions.Q24038, Questions.Q24039, Questions.Q24040, Questions.Q24041, Questions.Q24042,
          Questions.Q24043, Questions.Q24044, Questions.Q24045, Questions.Q24046, Questions.Q24047, Questions.Q24048,
          Questions.Q24049),
    /**
     * CHAPTER15 draws Q25001 to Q25004 from Questions and Q25005 to Q25010 from MoreQuestions. The
     * varargs only require each value to be a Topic, so one list can mix both holders.
     */
    CHAPTER15(Questions.Q25001, Questions.Q25002, Questions.Q25003, Questions.Q25004, MoreQuestions.Q25005,
            MoreQuestions.Q25006, MoreQuestions.Q25007, MoreQuestions.Q25008, MoreQuestions.Q25009, MoreQuestions.Q25010),
    CHAPTER16(MoreQuestions.Q26001, MoreQuestions.Q26002, MoreQuestions.Q26003, MoreQuestions.Q26004, MoreQuestions.Q26005,
            MoreQuestions.Q26006, MoreQuestions.Q26007, MoreQuestions.Q26008, MoreQuestions.Q26009, MoreQuestions.Q26010,
            MoreQuestions.Q26011, MoreQuestions.Q26012, MoreQuestions.Q26013, MoreQuestions.Q26014, MoreQuestions.Q26015,
            MoreQuestions.Q26016, MoreQuestions.Q26017, MoreQuestions.Q26018, MoreQuestions.Q26019, MoreQuestions.Q26020,
            MoreQuestions.Q26021, MoreQuestions.Q26022, MoreQuestions.Q26023),
    CHAPTER17(MoreQuestions.Q27001, MoreQuestions.Q27002, MoreQuestions.Q27003, MoreQuestions.Q27004, MoreQuestions.Q27005,
            MoreQuestions.Q27006, MoreQuestions.Q27007, MoreQuestions.Q27008, MoreQuestions.Q27009, MoreQuestions.Q27010,
            MoreQuestions.Q27011, MoreQuestions.Q27012, MoreQuestions.Q27013, MoreQuestions.Q27014, MoreQuestions.Q27015,
            MoreQuestions.Q27016, MoreQuestions.Q27017, MoreQuestions.Q27018, MoreQuestions.Q27019, MoreQuestions.Q27020,
            MoreQuestions.Q27021, MoreQuestions.Q27022, MoreQuestions.Q27023, MoreQuestions.Q27024, MoreQuestions.Q27025,
            MoreQuestions.Q27026, MoreQuestions.Q27027, MoreQuestions.Q27028, MoreQuestions.Q27029, MoreQuestions.Q27030,
            MoreQuestions.Q27031, MoreQuestions.Q27032, MoreQuestions.Q27033, MoreQuestions.Q27034, MoreQuestions.Q27035,
            MoreQuestions.Q27036, MoreQuestions.Q27037, MoreQuestions.Q27038, MoreQuestions.Q27039, MoreQuestions.Q27040,
            MoreQuestions.Q27041),
    CHAPTER18(MoreQuestions.Q28001, MoreQuestions.Q28002, MoreQuestions.Q28003, MoreQuestions.Q28004, MoreQuestions.Q28005,
            MoreQuestions.Q28006, MoreQuestions.Q28007, MoreQuestions.Q28008, MoreQuestions.Q28009, MoreQuestions.Q28010,
            MoreQuestions.Q28011, MoreQuestions.Q28012, MoreQuestions.Q28013, MoreQuestions.Q28014, MoreQuestions.Q28015,
            MoreQuestions.Q28016, MoreQuestions.Q28017, MoreQuestions.Q28018, MoreQuestions.Q28019, MoreQuestions.Q28020,
            MoreQuestions.Q28021, MoreQuestions.Q28022),
    CHAPTER19(MoreQuestions.Q29001, MoreQuestions.Q29002, MoreQuestions.Q29003, MoreQuestions.Q29004, MoreQuestions.Q29005,
            MoreQuestions.Q29006, MoreQuestions.Q29007, MoreQuestions.Q29008, MoreQuestions.Q29009, MoreQuestions.Q29010,
            MoreQuestions.Q29011, MoreQuestions.Q29012),
    CHAPTER20(MoreQuestions.Q30001, MoreQuestions.Q30002, MoreQuestions.Q30003, MoreQuestions.Q30004, MoreQuestions.Q30005,
            MoreQuestions.Q30006, MoreQuestions.Q30007, MoreQuestions.Q30008, MoreQuestions.Q30009, MoreQuestions.Q30010,
            MoreQuestions.Q30011, MoreQuestions.Q30012, MoreQuestions.Q30013, MoreQuestions.Q30014, MoreQuestions.Q30015,
            MoreQuestions.Q30016, MoreQuestions.Q30017, MoreQuestions.Q30018),
    CHAPTER21(MoreQuestions.Q31001, MoreQuestions.Q31002, MoreQuestions.Q31003, MoreQuestions.Q31004, MoreQuestions.Q31005,
            MoreQuestions.Q31006, MoreQuestions.Q31007, MoreQuestions.Q31008, MoreQuestions.Q31009, MoreQuestions.Q31010,
            MoreQuestions.Q31011, MoreQuestions.Q31012, MoreQuestions.Q31013),
    CHAPTER22(MoreQuestions.Q32001, MoreQuestions.Q32002, MoreQuestions.Q32003, MoreQuestions.Q32004, MoreQuestions.Q32005,
            MoreQuestions.Q32006, MoreQuestions.Q32007, MoreQuestions.Q32008, MoreQuestions.Q32009, MoreQuestions.Q32010,
            MoreQuestions.Q32011, MoreQuestions.Q32012, MoreQuestions.Q32013, MoreQuestions.Q32014, MoreQuestions.Q32015,
            MoreQuestions.Q32016, MoreQuestions.Q32017, MoreQuestions.Q32018, MoreQuestions.Q32019, MoreQuestions.Q32020,
            MoreQuestions.Q32021),
    CHAPTER23(MoreQuestions.Q33001, MoreQuestions.Q33002, MoreQuestions.Q33003, MoreQuestions.Q33004, MoreQuestions.Q33005,
            MoreQuestions.Q33006, MoreQuestions.Q33007, MoreQuestions.Q33008, MoreQuestions.Q33009, MoreQuestions.Q33010,
            MoreQuestions.Q33011, MoreQuestions.Q33012, MoreQuestions.Q33013, MoreQuestions.Q33014, MoreQuestions.Q33015),
    /**
     * Q34015 is listed here but grouped by Argument under ARG3, which reports CHAPTER1.
     */
    CHAPTER24(MoreQuestions.Q34001, MoreQuestions.Q34002, MoreQuestions.Q34003, MoreQuestions.Q34004, MoreQuestions.Q34005,
            MoreQuestions.Q34006, MoreQuestions.Q34007, MoreQuestions.Q34008, MoreQuestions.Q34009, MoreQuestions.Q34010,
            MoreQuestions.Q34011, MoreQuestions.Q34012, MoreQuestions.Q34013, MoreQuestions.Q34014, MoreQuestions.Q34015),
    /**
     * CHAPTER25 is the last constant. A chapter appended after it gets ordinal 25 and the title
     * "Capitolo 26" without changing existing numbers, whereas one inserted earlier shifts every
     * following title, including Argument's "(Cap. N)".
     */
    CHAPTER25(MoreQuestions.Q35001, MoreQuestions.Q35002, MoreQuestions.Q35003, MoreQuestions.Q35004, MoreQuestions.Q35005,
            MoreQuestions.Q35006, MoreQuestions.Q35007, MoreQuestions.Q35008, MoreQuestions.Q35009, MoreQuestions.Q35010,
            MoreQuestions.Q35011, MoreQuestions.Q35012, MoreQuestions.Q35013, MoreQuestions.Q35014, MoreQuestions.Q35015,
            MoreQuestions.Q35016, MoreQuestions.Q35017, MoreQuestions.Q35018, MoreQuestions.Q35019, MoreQuestions.Q35020,
            MoreQuestions.Q35021, MoreQuestions.Q35022, MoreQuestions.Q35023, MoreQuestions.Q35024, MoreQuestions.Q35025,
            MoreQuestions.Q35026, MoreQuestions.Q35027, MoreQuestions.Q35028, MoreQuestions.Q35029, MoreQuestions.Q35030);

    /**
     * Read-only view over the constructor's varargs array, never reassigned after construction.
     */
    private List questions;

    /**
     * Runs once per constant when the enum class initialises; the varargs array built at each
     * declaration becomes that chapter's backing storage.
     */
    Chapter(Topic... questions) {
        // No copy is made and no checks run: duplicates, nulls or an empty argument list are kept
        // as given. Mutating calls through getTopics throw UnsupportedOperationException.
        this.questions = Collections.unmodifiableList(Arrays.asList(questions));
    }

    @Override
    public final List getTopics() {
        // Hands out the same list on every call, so a chapter's questions stay fixed for as long
        // as the class is loaded.
        return questions;
    }

    @Override
    public final String getTitle() {
        // ordinal() is 0-based, hence the + 1: CHAPTER1 yields "Capitolo 1" and CHAPTER25
        // "Capitolo 25". The word is fixed in the format string rather than read from a resource.
        return String.format("Capitolo %d", this.ordinal() + 1);
    }

    @Override
    public final int getTitleId() {
        // Chapter stores no resource id, so every constant returns 0 here and its only title text
        // is what getTitle formats. Argument instead returns the id passed to its constructor.
        return 0;
    }
}
