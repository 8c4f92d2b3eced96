package databinding

/**
 * The binding classes of the contact picker under the names its fragment gives them.
 */
typealias FragmentMessagingSelectContactsBinding = app.databinding2.ChipGroupSectionBinding
typealias LayoutMessagingContactChipBinding = app.databinding2.ChipBinding
typealias FragmentMessagingCreateGroupBinding = app.databinding2.SearchResultsBinding
typealias FragmentContainerBinding = app.databinding2.FragmentContainerBinding3
