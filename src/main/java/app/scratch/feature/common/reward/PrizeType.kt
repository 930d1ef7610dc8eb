/*
 * An enum of three constants; declaration order fixes each one's ordinal.
 */
package app.scratch.feature.common.reward

enum class PrizeType {
    REDPACKET,
    GIFTBAG,
    GOLD
}
