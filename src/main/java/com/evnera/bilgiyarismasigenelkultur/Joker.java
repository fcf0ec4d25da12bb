/*
 * Lists the six Joker constants, with no fields or behaviour.
 */
package com.evnera.bilgiyarismasigenelkultur;

public enum Joker {
    ELLIELLI,CIFTCEVAP,SEYIRCI,DEGISTIR,TELEFON,TEBRIK
}
