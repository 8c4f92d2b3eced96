package com.evsaria.wallet.model

import com.evsaria.wallet.dto.MetaData

/** What a wallet payment pays for (program, plan and option), sent along with the charge. */
typealias PaymentMetaData = MetaData
