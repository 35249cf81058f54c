package talvalix.V9TJU000.utility;

/**
 * Ricerca delle applicazioni di utilita': l'elenco e' letto da UtilitaInfo.
 */
public class CercaUtilita {
}
