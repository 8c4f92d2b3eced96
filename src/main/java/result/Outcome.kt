package result

import battle.TournamentPrize

/**
 * What a request for a tournament's prizes brought: the prizes, in the order the server sent them
 * (none when it sent none).
 */
class Outcome(val data: List<TournamentPrize> = emptyList())
