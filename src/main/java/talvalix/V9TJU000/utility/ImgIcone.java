package talvalix.V9TJU000.utility;

/**
 * Icona di un'applicazione di utilita' del menu "Applicazioni".
 */
public class ImgIcone extends Img {
}
