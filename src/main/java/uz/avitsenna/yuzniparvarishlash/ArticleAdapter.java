/*
 * Binds the article list to RecyclerView rows inflated from category_ite. Each row shows the
 * article's image, its HTML title and a marker for new articles, and taps go to the
 * OnItemClickListener given at construction.
 */
package uz.avitsenna.yuzniparvarishlash;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {
   private OnItemClickListener listener;
   private InterstitialAd mInterstitialAd;


    /**
     * The caller's list is held by reference, so later changes to it appear only after the adapter
     * is notified.
     */
    private List<Articles> articles;

    public ArticleAdapter(List<Articles> articles, OnItemClickListener listener) {
        this.articles = articles;
        this.listener = listener;


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_ite,parent,false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.imageView.setImageResource(articles.get(position).getImage());
       holder.titleBar.setText(Html.fromHtml(articles.get(position).getTitle()));
       // The marker shows only when the description is exactly "new". Otherwise INVISIBLE hides it
       // but keeps its space. Both branches are needed because a recycled holder keeps the
       // visibility set for an earlier row.
       if (articles.get(position).getDesc().equals("new")){
           holder.yangi_indekator.setVisibility(View.VISIBLE);
       }else {
           holder.yangi_indekator.setVisibility(View.INVISIBLE);
       }
       // The listener captures the position from this bind, so a click reports the article that
       // was in that slot when the row was bound.
       holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               listener.OnItemClickLister(articles.get(position));
           }
       });


    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleBar;
        ImageView imageView;
        CardView yangi_indekator;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleBar = itemView.findViewById(R.id.titleBar);
            imageView = itemView.findViewById(R.id.imag);
            yangi_indekator = itemView.findViewById(R.id.yangi_indekator);


        }

    }
}
