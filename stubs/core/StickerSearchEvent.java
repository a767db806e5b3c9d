// Stands in for the host app's class core.StickerSearchEvent: the analytics event of a sticker search.
package core;

public class StickerSearchEvent {
}
