/*
 * Mutable holder for one quiz question row: question text, four options, the correct answer, level
 * (Sira), database id and usage counts. DatabaseAccess.getSoru fills it column by column from the
 * sorular table.
 */
package com.evnera.bilgiyarismasigenelkultur;

public class SoruObj {
    /**
     * Field names mirror database columns; Seslimi keeps the raw column string.
     */
    String Soru, A, B, C, D, Seslimi, SesURL, DogruCevap;
    int Sira, sorugrubu, sorusirasi,id;
    int  SorulduMu;

    public int getSorulduMu() {
        return SorulduMu;
    }

    public void setSorulduMu(int sorulduMu) {
        SorulduMu = sorulduMu;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSorusirasi() {
        return sorusirasi;
    }

    public void setSorusirasi(int sorusirasi) {
        this.sorusirasi = sorusirasi;
    }

    public int getSorugrubu() {
        return sorugrubu;
    }

    public void setSorugrubu(int sorugrubu) {
        this.sorugrubu = sorugrubu;
    }

    public String getSoru() {
        return Soru;
    }

    public void setSoru(String soru) {
        Soru = soru;
    }

    public String getA() {
        return A;
    }

    public void setA(String a) {
        A = a;
    }

    public String getB() {
        return B;
    }

    public void setB(String b) {
        B = b;
    }

    public String getC() {
        return C;
    }

    public void setC(String c) {
        this.C = c;
    }

    public String getD() {
        return D;
    }

    public void setD(String d) {
        D = d;
    }

    /**
     * True only for the exact string "True" as stored in the seslimi column; any other text,
     * including "true", gives false, and an unset value throws.
     */
    public boolean getSeslimi() {
        return Seslimi.equals("True") ? true : false;
    }

    public void setSeslimi(String seslimi) {
        Seslimi = seslimi;
    }

    /**
     * Returns "" instead of null so callers can test or concatenate without a null check.
     */
    public String getSesURL() {
        return SesURL == null ? "" : SesURL;
    }

    public void setSesURL(String sesURL) {
        SesURL = sesURL;
    }

    public int getSira() {
        return Sira;
    }

    public void setSira(int sira) {
        Sira = sira;
    }

    public String getDogruCevap() {
        return DogruCevap;
    }

    public void setDogruCevap(String dogruCevap) {
        DogruCevap = dogruCevap;
    }
}
