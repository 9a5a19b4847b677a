/*
 * Has no fields, so decoding a response into it keeps nothing from the body.
 */
package lannevo.com.bivip.data.empty;

public class EmptyRsp {
}
