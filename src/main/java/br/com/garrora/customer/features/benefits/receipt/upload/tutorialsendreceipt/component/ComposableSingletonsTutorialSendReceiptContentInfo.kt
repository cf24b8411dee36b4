/*
 * Builds the tutorial's step list: three index badges, each followed by a white 14 sp text, and
 * then two 8 dp vertical connector lines in the same primary light colour as the badges. Every
 * child gets a layout id, so a constraint set matched on those ids places them, not the order of
 * the calls. Each step text is a single description string. Its leading characters, as many as the
 * matching title string has, are drawn at weight 700, and the rest follow without that bold span.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.moocaplaza.R

internal object ComposableSingletonsTutorialSendReceiptContentInfoKt {
  // Three numbered steps; the title part of each description is drawn in bold
  val lambda_1: @Composable () -> Unit = {
      val indiceColor: Int = R.color.colorPrimaryLight
      TutorialSendReceiptIndice(
          modifier = Modifier.layoutId("tuntotial_send_receipt_content_info_indice_one"),
          color = indiceColor,
          text = stringResource(R.string.tutorial_send_receip_indice_one),
      )
      val stepDescription: String = stringResource(R.string.tutorial_send_receipt_description_first_step)
      val stepText = buildAnnotatedString {
          // Only the title's length is used, not its text, so the bold run lines up only when the
          // description begins with the title. For example, a 9-character title and a 30-character
          // description make characters 0 to 8 bold and 9 to 29 plain. A title longer than the
          // description makes slice throw.
          val stepTitle: Int = stringResource(R.string.tutorial_send_receip_title_first_step).length
          withStyle(SpanStyle(fontWeight = FontWeight.W700)) {
              append(stepDescription.slice(0 until stepTitle))
          }
          // When the title and description have equal length, this range is empty and nothing is
          // appended.
          append(stepDescription.slice(stepTitle until stepDescription.length))
      }
      Body2Text(
          stepText,
          Modifier.layoutId("tuntotial_send_receipt_content_info_text_one"),
          colorResource(android.R.color.white),
          FontWeight.W400,
          fontSize = 14.sp,
          fontStyle = FontStyle.Normal,
      )
      TutorialSendReceiptIndice(
          modifier = Modifier.layoutId("tuntotial_send_receipt_content_info_indice_two"),
          color = indiceColor,
          text = stringResource(R.string.tutorial_send_receip_indice_two),
      )
      val stepDescription_2: String = stringResource(R.string.tutorial_send_receipt_description_two_step)
      val stepText_2 = buildAnnotatedString {
          val stepTitle: Int = stringResource(R.string.tutorial_send_receip_title_two_step).length
          withStyle(SpanStyle(fontWeight = FontWeight.W700)) {
              append(stepDescription_2.slice(0 until stepTitle))
          }
          append(stepDescription_2.slice(stepTitle until stepDescription_2.length))
      }
      Body2Text(
          stepText_2,
          Modifier.layoutId("tuntotial_send_receipt_content_info_text_two"),
          colorResource(android.R.color.white),
          FontWeight.W400,
          fontSize = 14.sp,
          fontStyle = FontStyle.Normal,
      )
      TutorialSendReceiptIndice(
          modifier = Modifier.layoutId("tuntotial_send_receipt_content_info_indice_three"),
          color = indiceColor,
          text = stringResource(R.string.tutorial_send_receip_indice_three),
      )
      val stepDescription_3: String = stringResource(R.string.tutorial_send_receipt_description_three_step)
      val stepText_3 = buildAnnotatedString {
          val stepTitle: Int = stringResource(R.string.tutorial_send_receip_title_three_step).length
          withStyle(SpanStyle(fontWeight = FontWeight.W700)) {
              append(stepDescription_3.slice(0 until stepTitle))
          }
          // Unlike steps one and two, the third step's tail carries its own explicit 400 weight
          // span.
          withStyle(SpanStyle(fontWeight = FontWeight.W400)) {
              append(stepDescription_3.slice(stepTitle until stepDescription_3.length))
          }
      }
      Body2Text(
          stepText_3,
          Modifier.layoutId("tuntotial_send_receipt_content_info_text_three"),
          colorResource(android.R.color.white),
          FontWeight.W400,
          fontSize = 14.sp,
          fontStyle = FontStyle.Normal,
      )
      TutorialSendReceiptVLine(
          height = 8.dp,
          color = indiceColor,
          modifier = Modifier.layoutId("tuntotial_send_receipt_content_info_line_one_two"),
      )
      TutorialSendReceiptVLine(
          height = 8.dp,
          color = indiceColor,
          modifier = Modifier.layoutId("tuntotial_send_receipt_content_info_line_two_three"),
      )
  }
}
