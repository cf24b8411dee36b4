/*
 * Lays out both ticket halves inside a ConstraintLayout scope supplied by the caller. The top half
 * places the coupon image in a fixed corner, puts a title column with optional extra and ended
 * tags in the space to its right, and draws a dotted divider along the bottom edge. The bottom
 * half stacks a label, the coupon number and a document line, each constrained under the one
 * before. isPromotionActive switches every part between coloured and gray styling: image
 * saturation, text colours and which tags appear.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.core.data.model.Coupon
import co.callarel.apolo.core.theme.GarroRaBody
import co.callarel.apolo.core.theme.GarroRaSubtitle2
import co.callarel.apolo.core.theme.GarroRaTitle4
import coil.compose.ImagePainter
import coil.compose.rememberImagePainter
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * Must be called inside a ConstraintLayout because it extends ConstraintLayoutScope. The three
 * refs from createRefs link the image, the title column and the divider, and the column's start
 * constraint depends on the image's ref.
 */
@Composable
internal fun ConstraintLayoutScope.TopTicketLayoutContent(coupon: Coupon, isPromotionActive: Boolean) {
    val (contentImageHeader, topTicketVariableRef, topTicketStaticRef) = createRefs()

    // The painter loads coupon.image asynchronously and exposes its progress as state; reading
    // that state here lets the placeholder below follow the load.
    val painter = rememberImagePainter(data = coupon.image)
    val imagePainterState = painter.state

    // A fixed 64dp square, 8dp from the top-left corner, clipped to 8dp rounded corners; the
    // shimmer placeholder is visible only in the Loading state, so a failed load shows no
    // placeholder.
    Image(
        contentScale = ContentScale.Crop,
        // Full colour while the promotion runs, grayscale once it has ended
        colorFilter = if (isPromotionActive){

            // A saturation of 1 leaves the colour matrix as the identity, while the 0 below turns
            // each pixel into its gray luminance.
            ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(1f) })

        }else{

            ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })

        },
        painter = painter,
        contentDescription = null,
        modifier =  Modifier
            .constrainAs(contentImageHeader, TopTicketConstraintBlock)
            .size(64.dp)
            .placeholder(
                visible = imagePainterState is ImagePainter.State.Loading,
                highlight = PlaceholderHighlight.shimmer()
            ).clip(shape = RoundedCornerShape(8.dp)),

        )

    // The title column starts right at the image's end with no gap and stops 12dp before the
    // parent's end; fillToConstraints sets its width to exactly that span, so long titles wrap
    // instead of overflowing.
    Column(modifier=Modifier.constrainAs(topTicketVariableRef){
        top.linkTo(parent.top)
        start.linkTo(contentImageHeader.end)
        end.linkTo(parent.end, margin=12.dp)
        width = Dimension.fillToConstraints
    }, verticalArrangement = Arrangement.Center){

        GarroRaBody(text = coupon.title,color = colorResource(R.color.stepDarkGray))


        // The nullable flag is compared to true, so a null value counts as not extra and the tag
        // is skipped.
        if (coupon.isExtraCoupon == true){
            // The tag is a white box with a 1dp border rounded at 4dp in the light primary colour,
            // placed 4dp below the row above it.
            Box(modifier=Modifier
                .padding(top = 4.dp)
                .background(
                    color = colorResource(id = R.color.colorWhite),
                    shape = RectangleShape
                )
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.colorPrimaryLight),
                    shape = RoundedCornerShape(4.dp)
                )
            ){
                    GarroRaSubtitle2(modifier = Modifier
                        .padding(vertical = 4.dp)
                        .padding(horizontal = 8.dp),
                        color = colorResource(id = R.color.colorPrimaryLight),
                        textAlign = TextAlign.Center,
                        text = stringResource(id = R.string.promotion_coupons_extra,)
                    )
            }
        }


        // The ended tag appears only when the promotion is inactive; it can appear together with
        // the extra tag, stacked below it.
        if(isPromotionActive.not()){
            Box(modifier=Modifier
                .padding(top = 4.dp)
                .background(
                    color = colorResource(id = R.color.colorWhite),
                    shape = RectangleShape
                )
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.stepGray),
                    shape = RoundedCornerShape(4.dp)
                )
            ){
                GarroRaSubtitle2(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .padding(horizontal = 8.dp),
                    color = colorResource(id = R.color.stepDarkGray),
                    textAlign = TextAlign.Center,
                    text = stringResource(id = R.string.promotion_coupons_promotion_finished)
                )
            }
        }

    }


    // The dotted divider is a 1dp strip along the bottom of the layout, as wide as the layout,
    // with a background drawn through DottedShape at a 10dp step.
    Box(modifier = Modifier
        .constrainAs(topTicketStaticRef, TopTicketBottomConstraintBlock)
        .height(1.dp)
        .fillMaxWidth(1f)
        .background(
            color = colorResource(id = R.color.stepGray),
            shape = DottedShape(
                step = 10.dp,
            )
        ),  )
}

/**
 * The bottom-half counterpart chains three text rows, each linked under the previous ref, so the
 * layout grows with the rows plus the 16dp top margin; every row uses the primary colour while the
 * promotion runs and gray after it ends.
 */
@Composable
internal fun ConstraintLayoutScope.BottomTicketLayoutContent(coupon: Coupon, isPromotionActive: Boolean) {
    val (topTicketStaticRef, topTicketVariableRef, bottomTicketStaticRef) = createRefs()

    // The label takes the shared block, so it gets the 16dp top and side constraints that the rows
    // below it follow.
    GarroRaBody(modifier=Modifier
        .constrainAs(topTicketStaticRef,
            BottomTicketConstraintBlock
        ),
        text = stringResource(id = R.string.coupom_code_title),
        color = if (isPromotionActive) colorResource(id = R.color.colorPrimary) else colorResource(id = R.color.stepGray),
        textAlign = TextAlign.Center
    )


    // The coupon number sits directly under the label with no margin, spans the full parent width
    // and is centred in 18sp W700 text.
    GarroRaTitle4(modifier=Modifier
        .constrainAs(
            topTicketVariableRef
        ) {
            top.linkTo(topTicketStaticRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        },
        text = coupon.number,
        color = if (isPromotionActive) colorResource(id = R.color.colorPrimary) else colorResource(id = R.color.stepGray),
        fontWeight = FontWeight.W700,
        textAlign = TextAlign.Center,
        fontSize = 18.sp
    )


    // The document row joins the localised prefix and coupon.document by plain concatenation, so
    // any separator between them has to come from the string resource.
    GarroRaBody(
        modifier = Modifier
            .constrainAs(bottomTicketStaticRef) {
                top.linkTo(topTicketVariableRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
        text = stringResource(id = R.string.promotion_redeem_coupon_document)+coupon.document,
        color = if (isPromotionActive) colorResource(id = R.color.colorPrimary) else colorResource(id = R.color.stepGray),
        textAlign = TextAlign.Center,
        fontSize = 14.sp
    )
}
