package br.com.garrora.signup.implementation.social.ui.channel

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.signup.implementation.social.domain.ChannelTypesSocialDomain
import br.com.garrora.signup.shared.social.model.ChannelTypeEnum
import br.com.garrora.signup.shared.social.model.UserInfo
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import br.com.garrora.testing.AppRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class SocialChannelSelectionViewModelTest {

    @get:Rule
    val appRule = AppRule()
    /**
     * Lazy, so Koin is asked only after AppRule has started it for this test.
     */
    private val viewModel by lazy { GlobalContext.get().get<SocialChannelSelectionViewModel>() }

    private fun state() = viewModel.stateUiLocal.value

    @Test
    fun `the CPF's channels load and the chosen one is sent`() {
        viewModel.loadChannelTypes("52998224725")
        awaitMain { state().socialChannelTypesState.status == Status.SUCCESS }
        assertEquals(
            listOf(
                ChannelTypesSocialDomain(ChannelTypeEnum.EMAIL, "an***@example.com"),
                ChannelTypesSocialDomain(ChannelTypeEnum.SMS, "(11) *****-4321"),
            ),
            state().socialChannelTypesState.data
        )

        // sendBy holds the enum's type value rather than the enum itself, so the choice is set
        // through ChannelTypeEnum.EMAIL.type.
        viewModel.channelSelected.sendBy = ChannelTypeEnum.EMAIL.type
        viewModel.sendChannelSelection(UserInfo("Ana", "ana@example.com", "google-token", "52998224725", "google.com"))
        awaitMain { state().socialChannelSelectionState.status == Status.SUCCESS }
    }

    @Test
    fun `a CPF with no channels shows the error on the channel list`() {
        viewModel.loadChannelTypes("00000000000")
        awaitMain { state().socialChannelTypesState.status == Status.ERROR }
        assertEquals(404, state().socialChannelTypesState.error?.code)
        assertEquals(Status.INITIAL, state().socialChannelSelectionState.status)
    }
}
